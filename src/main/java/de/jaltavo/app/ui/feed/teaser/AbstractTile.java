/*
 * Base view for feed tiles: a FrameLayout that inflates a subclass layout into itself and binds a
 * TileItem. It tells a TileCallback whenever its state changes and when the tile has stayed fully
 * visible for 500 ms. setTile stores the item, position and callback, sets state 0 and calls
 * bindItem; subclasses call setTileState(1) once ready. Only in state 1 does updateVisibility
 * schedule or cancel the delayed visibility message; scroll changes, app bar offset changes and a
 * one-shot layout pass drive it. onTileInvalid moves the tile to state 2, cancels any pending
 * message and publishes TILE_INVALID through FeedTileManager.
 */
package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import de.greenrobot.event.EventBus;
import app.feed.legacy.tile.TileLayoutRunnable;
import app.feed.legacy.tile.TileRefreshRunnable;

import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.reactive.Command;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.tile.TileTrackEvent;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.payback.client.android.R;

public abstract class AbstractTile extends FrameLayout implements
        ViewTreeObserver.OnScrollChangedListener,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Cancelling the pending message stops an onTileVisible report for a tile that was just
     * dropped. State 2 also makes every later updateVisibility call skip its update branch.
     */
    public void onTileInvalid(TileItem tileItem) {
        setTileState(2);
        visibilityHandler.removeMessages(scoreBits);
        tileManager.publishEvent(FeedTileManager.EventType.TILE_INVALID, tileItem);
    }

    public int tileState;
    public int position;
    /**
     * Bits of the tile's float score, used as the Message.what key of this tile's visibility
     * message. For a score of 1.0f the key is 0x3F800000.
     */
    public int scoreBits;

    @Inject
    public Provider<ErrorCommand> errorCommandProvider;

    @Inject
    public FeedTileManager tileManager;

    @Inject
    public FeedConfig feedConfig;

    /**
     * Width the tile must show on screen to count as visible; isVisibleOnScreen compares against
     * it.
     */
    public int expectedWidth;
    public FrameLayout container;
    public TileItem tileItem;
    public TileCallback callback;
    public ViewTreeObserver viewTreeObserver;
    public AppBarLayout appBarLayout;
    public Rect hitRect = new Rect();
    public Rect visibleRect = new Rect();
    /**
     * Last visibility value that updateVisibility accepted. Callers pass it as oldValue, so only a
     * real change acts.
     */
    public boolean visible = false;
    /**
     * Bound to the looper of the thread that constructs the view. When the delayed message fires,
     * the callback re-checks callback, isShown and on-screen visibility, so the tile must still
     * qualify at that moment.
     */
    public final Handler visibilityHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == scoreBits) {
                if (callback != null && isShown() && isVisibleOnScreen()) {
                    callback.onTileVisible(AbstractTile.this);
                }
            }
            // Returning false also passes the message on to the Handler's own handleMessage.
            return false;
        }
    });

    public AbstractTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Lets child views draw outside the tile's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        // getLayoutId runs here, before subclass fields are initialized or injected, so
        // implementations can only return a constant. With attachToRoot true, inflate returns this
        // tile, so the runnable is posted on the tile itself.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
                .post(new TileLayoutRunnable(this));

        // initViews also runs inside this constructor, before injection. Subclass view fields that
        // it assigns must not carry initializers, or those initializers would overwrite them
        // afterwards.
        initViews();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Passes the last accepted value, so an app bar collapse or expand that moves the tile on
        // or off screen starts or cancels the 500 ms timer.
        updateVisibility(visible);
    }

    @Nullable
    public final ViewGroup findEdgeToEdgeContainer(ViewParent parent) {
        // Searches this parent's subtree for the container id and, if it is absent, recurses to
        // the next parent. The walk ends with null once it reaches anything that is not a
        // ViewGroup, null included.
        if (parent instanceof ViewGroup) {

            // walks up the parents until one holds the edge-to-edge container
            final ViewGroup parentView = (ViewGroup) parent;
            ViewGroup foundGroup = parentView.findViewById(R.id.ve_tile_edge_to_edge_container);
            if (foundGroup == null) {
                return findEdgeToEdgeContainer(parent.getParent());
            } else {
                return foundGroup;
            }
        } else {
            return null;
        }
    }

    public Command<Throwable> createErrorCommand(final TileItem tileItem) {
        Command<Throwable> command = new Command<Throwable>() {
            @Override
            public Command.Result process(Throwable obj) {
                // Every error first drops the tile through onTileInvalid.
                onTileInvalid(tileItem);

                // An IllegalArgumentException yields Result.Return and any other throwable yields
                // Result.Continue. The ErrorCommand set below via setNext is the following link in
                // the chain.
                return obj instanceof IllegalArgumentException ?
                        Command.Result.Return : Command.Result.Continue;
            }
        };

        // The ErrorCommand is taken from the provider on each call and tagged with the feed
        // overview page id before chaining.
        ErrorCommand errorCmd = errorCommandProvider.get();
        errorCmd.setOmnitureViewId(R.string.adb_feed_overview);

        return command.setNext(errorCmd);
    }

    public final boolean isVisibleOnScreen() {
        // Returns false until container is assigned, so visibility tracking does nothing before
        // then.
        if (container == null) {
            return false;
        }

        // getLocalVisibleRect overwrites hitRect with the tile's visible part in its own
        // coordinates, so the width compared is the tile's visible width. With expectedWidth 1080,
        // a tile cut to 540 px at a screen edge counts as not visible.
        container.getHitRect(hitRect);
        boolean visible = getLocalVisibleRect(hitRect);
        if (visible && hitRect.width() == expectedWidth) {
            return true;
        } else {
            return false;
        }
    }

    public final TileItem getTileInformation() {
        return tileItem;
    }

    public void setTile(TileItem tileItem, int position, TileCallback tileCallback) {
        this.tileItem = tileItem;
        this.position = position;
        // Computed before bindItem, because subclasses call setTileState(1) from bindItem, and
        // that reaches updateVisibility and the handler keyed by this value. tileItem must not be
        // null here.
        this.scoreBits = Float.floatToIntBits(tileItem.getScore());
        callback = tileCallback;
        // callback is assigned just above, so it is told about state 0.
        setTileState(0);

        bindItem(tileItem);

        final ViewTreeObserver observer = getViewTreeObserver();
        // One-shot listener: it re-evaluates visibility after the next layout pass, then removes
        // itself if the observer is still alive.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateVisibility(visible);

                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public final void updateVisibility(boolean oldValue) {
        // Nothing changes while FeedConfig disables tracking or a subclass blocks updates through
        // isUpdateBlocked.
        if (feedConfig.isTileVisibilityTrackingDisabled() || isUpdateBlocked()) {
            return;
        }

        boolean newValue = isVisibleOnScreen();
        // visible only changes inside this branch. While the state is not 1 or the tile is not
        // shown, the stored value stays as it was, and the next eligible call compares against it.
        if (newValue != oldValue && tileState == 1 && isShown()) {
            visible = newValue;
            // The tile must stay visible for 500 ms. hasMessages keeps repeated scroll callbacks
            // from queuing more than one message.
            if (newValue && !visibilityHandler.hasMessages(scoreBits)) {
                visibilityHandler.sendEmptyMessageDelayed(scoreBits, 500L);
            }
            if (!newValue && visibilityHandler.hasMessages(scoreBits)) {
                visibilityHandler.removeMessages(scoreBits);
            }
        }
    }

    public boolean isUpdateBlocked() {
        return false;
    }

    /**
     * The callback is notified on every call, even when the state does not change. Entering state
     * 1 also runs an immediate visibility check.
     */
    public void setTileState(int tileState) {
        this.tileState = tileState;
        if (tileState == 1) {
            updateVisibility(visible);
        }
        if (callback != null) {
            callback.onTileStateChanged(this, tileState);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // From here until detach, EventBus delivers events to this tile's onEvent methods; the
        // unregister in onDetachedFromWindow balances this call.
        EventBus.getDefault().register(this);

        // The observer is kept so that the same instance is used for removal on detach.
        viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener(this);
        }

        // The app bar is looked up by id from the root view. Without one, only scroll and layout
        // changes drive visibility.
        appBarLayout = getRootView().findViewById(R.id.id_appbar);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);

        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnScrollChangedListener(this);
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    public void onEvent(TileTrackEvent event) {
        // Defers the refresh runnable by 25 ms.
        postDelayed(new TileRefreshRunnable(this), 25L);
    }

    @Override
    public void onScrollChanged() {
        updateVisibility(visible);
    }

    public String getTreatmentId() {
        return "";
    }

    public abstract int getLayoutId();

    public abstract void initViews();
    public abstract void bindItem(final TileItem item);

}
