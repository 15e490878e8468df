/*
 * Minimal tile that shows the item's category and type short name as labelled text. Its protected
 * no-argument constructor passes a null Context to AbstractTile, and its bindItem never calls
 * setTileState(1), so visibility tracking never starts for it.
 */
package de.jaltavo.app.ui.feed.teaser;

import android.widget.TextView;

import de.jaltavo.core.data.feed.TileItem;

import mx.payback.client.android.R;

public class DummyTile extends AbstractTile {

    public TextView categoryView;
    public TextView shortNameView;

    @Override
    public int getLayoutId() {
        return R.layout.view_dummy_tile;
    }

    @Override
    public void initViews() {
        categoryView = findViewById(R.id.ve_tile_category);
        shortNameView = findViewById(R.id.ve_tile_shortname);
    }

    @Override
    public void bindItem(final TileItem item) {
        // The labels are concatenated directly with whatever the TileItem getters return.
        categoryView.setText("TileCategory: " + item.getTileCategoryShortName());
        shortNameView.setText("TileTypeShortname: " + item.getTileTypeShortName());
    }

    protected DummyTile() {
        super(null, null, 0);
    }

}
