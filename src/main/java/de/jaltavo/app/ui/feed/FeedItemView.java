/*
 * Hosts one feed tile in either an edge-to-edge frame or a card, both inflated from one shared
 * layout in the constructor. showTile asks TileType whether the tile needs the root container. It
 * then clears the chosen container and adds the view that TileFactory builds, so each call
 * replaces the earlier tile in that container.
 */
package de.jaltavo.app.ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.velrolia.android.sdk.Page;
import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.data.feed.TileType;
import de.jaltavo.app.ui.feed.teaser.TileCallback;
import de.jaltavo.app.ui.feed.teaser.TileFactory;
import de.jaltavo.core.data.feed.Origin;
import de.jaltavo.core.data.feed.TileItem;

import mx.payback.client.android.R;

public class FeedItemView extends FrameLayout {
    public MaterialCardView cardContainer;
    public FrameLayout edgeToEdgeContainer;

    public FeedItemView(final Context context) {
        super(context, null, 0);

        // Clipping is switched off so tile content may draw outside this frame's bounds and
        // padding.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(context).inflate(R.layout.view_tile_structure, this, true);

        cardContainer = findViewById(R.id.ve_tile_container);
        edgeToEdgeContainer = findViewById(R.id.ve_tile_edge_to_edge_container);
    }

    public void showTile(final TileItem tile, final int index, final Page page, final TileCallback callback) {
        if (TileType.fromValue(tile.getTileTypeShortName()).isRequireRootContainer()) {
            edgeToEdgeContainer.removeAllViews();
            edgeToEdgeContainer.addView(TileFactory.createTile(getContext(), tile, index, page, callback));
        } else {
            cardContainer.removeAllViews();
            // Only NEW_ONLINE_SHOPPING tiles make the card fill this view with zero margins, by
            // replacing the card's layout params.
            if(tile.getOrigin() == Origin.NEW_ONLINE_SHOPPING) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.setMargins(0,0,0,0);
                cardContainer.setLayoutParams(params);
            }
            cardContainer.addView(TileFactory.createTile(getContext(), tile, index, page, callback));
        }
    }
}
