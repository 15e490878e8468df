/*
 * Lays out feed tile views as children of a linear layout and keeps the matching TileItem list,
 * whose order must match the child order. Tiles report back through the TileCallback methods, and
 * onTileVisible records each tile it sees once in the tracking helper, with its 1-based feed
 * position. The injected PartnerContextCoordinator decides the top padding of the first child, and
 * removeTile recomputes that padding after each removal.
 */
package de.jaltavo.app.ui.feed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrolia.android.sdk.Page;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.data.feed.TileType;
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper;
import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedStatus;
import de.jaltavo.app.ui.feed.greeting.GreetingHelper;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.app.ui.feed.teaser.AbstractTile;
import de.jaltavo.app.ui.feed.teaser.TeaserTile;
import de.jaltavo.app.ui.feed.teaser.TileCallback;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.animation.AnimationListener;
import de.jaltavo.core.ui.ext.IntExtKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedLayout extends LinearLayout implements TileCallback {

    @Inject public TileVisibilityTrackingHelper tileVisibilityTrackingHelper;
    @Inject public PartnerContextCoordinator partnerContextCoordinator;
    @Inject public GreetingHelper greetingHelper;

    public final Page page = new Page();

    /**
     * Must stay index-aligned with the child views; getTileIndex reads it while holding this
     * view's lock.
     */
    public volatile List<TileItem> tiles = new ArrayList<>();
    public AnimationListener animationListener;

    public FeedLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // Fills the @Inject fields here, so the helpers exist before any tile callback or padding
        // update runs.
        Injector.INSTANCE.get(AppComponent.class).injectFeedLayout(this);
    }

    @Override
    public void onTileStateChanged(final AbstractTile tile, final int state) {}

    /**
     * Track tiles through visibility listener
     * @param tile AbstractTile
     */
    @Override
    public void onTileVisible(final AbstractTile tile) {
            // Counts the tile only when this view is shown and at least part of it is on screen.
            if (isShown() && getLocalVisibleRect(new Rect())) {
                TileVisibilityTrackingHelper helper = tileVisibilityTrackingHelper;
                TileItem tileInformation = tile.getTileInformation();
                String treatmentId = tile.getTreatmentId();
                // The position is 1-based and skips a leading greeting tile. For example, with a
                // greeting first, list index 2 gives 1 + 1 = 2. A tile that is not in the list
                // gives 0.
                int position = getTileIndex(tile.getTileInformation()) + 1;
                // While tracking is paused, visible tiles are dropped, not queued.
                if (!helper.trackingPaused) {
                    TileVisibilityTrackingHelper.TileVisible visible = helper.new TileVisible(tileInformation, treatmentId);
                    // each tile is only recorded once, with its first seen position
                    if (!helper.visibleTiles.containsKey(visible)) {
                        helper.visibleTiles.put(helper.new TileVisible(tileInformation, treatmentId), position);
                    }
                }
            }
    }

    /**
     * @param tiles list of tiles
     * @param item tile whose predecessors are counted
     * @return int count of tiles with similar type till the specific index
     */
    public final int countSameTypeBefore(final List<TileItem> tiles, final TileItem item) {
        // Starts at 1, so the result is the item's own 1-based rank among tiles of its type. For
        // example, with types [A, B, A, A], the last A gives 3. An absent item makes indexOf
        // return -1, so the loop is skipped and the result is 1.
        int count = 1;
        for (int i = 0; i < tiles.indexOf(item); i++) {
            TileItem tile = tiles.get(i);
            if (tile.getTileTypeShortName().equals(item.getTileTypeShortName())) { count++; }
        }
        return count;
    }

    /**
     * @param item tile that have to identified
     * @return index of the tile in the feed, not counting a leading greeting tile
     */
    public synchronized int getTileIndex(final TileItem item) {
        int startTileIndex = 0;
        // The first tile is treated as a greeting when its category name equals GREETING, ignoring
        // case.
        if(!tiles.isEmpty() && tiles.size() > 0 && tiles.get(0).getTileCategoryShortName().equalsIgnoreCase(TileType.GREETING.name()))
            startTileIndex = -1;

        // The greeting offset applies only to tiles found in the list. For example, with a
        // greeting first, list index 3 returns 2, while a tile that is not in the list returns -1.
        int index = tiles.indexOf(item);
        return tiles.indexOf(item) + (index >= 0 ? startTileIndex : 0);
    }

    public final void removeTile(TileItem item) {
        if(tiles.contains(item)) {
            // The child at the tile's list index is taken as its view, which relies on the
            // children and the tiles sharing one order.
            View view = getChildAt(tiles.indexOf(item));
            if(view instanceof TeaserTile) {
                TeaserTile teaserTile = (TeaserTile) view;
                // Clears Glide's request for the teaser image before the view is removed.
                RequestManager requestManager = Glide.with(teaserTile);
                ImageView imageView = teaserTile.imageView;
                requestManager.clear(imageView);
            }
            removeView(view);
            tiles.remove(item);
            // setAnimationListener must have been called before removeTile, because the listener
            // is used without a null check.
            animationListener.onAnimationFinished();
            // Recomputed because removing the first tile makes another child the top one.
            updatePadding();
        }
    }

    public final void updatePadding() {
        // Does nothing when the layout has no children.
        if(getChildAt(0) != null) {
            int padding = 0;
            // A missing partner-context config counts as allowing the context to show.
            boolean contextDisply = partnerContextCoordinator.getPartnerContextConfig() != null ? partnerContextCoordinator.getPartnerContextConfig().showContext : true;

            // The raw value before toPixelOffset is 87 when the flaps are shown, 35 when the
            // context is shown and allowed, and 0 otherwise.
            if(partnerContextCoordinator.getDisplayedStatus() == PartnerContextDisplayedStatus.FLAPS_SHOWN)
                padding = 87;
            else if(partnerContextCoordinator.getDisplayedStatus() == PartnerContextDisplayedStatus.CONTEXT_SHOWN && contextDisply)
                padding = 35;

            getChildAt(0).setPadding(0, IntExtKt.toPixelOffset(padding), 0, 0);
        }
    }

    public void setAnimationListener(final AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

}
