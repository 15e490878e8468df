package de.jaltavo.app.ui.widget;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import mx.payback.client.android.R;

/**
 * A {@link NestedScrollView} that has a listener to track the visibility of specific Views inside it.
 */
public class VisibilityScrollView extends NestedScrollView implements AppBarLayout.OnOffsetChangedListener {

    public OnChildViewVisibilityChangedListener visibilityChangedListener;
    public AppBarLayout appBarLayout;

    protected VisibilityScrollView() {
        super(null, null);
    }

    /**
     * The app bar is looked up from the root view, so this scroll view can sit anywhere below it.
     * Without an app bar, only scrolling triggers checks.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        appBarLayout = (AppBarLayout) getRootView().findViewById(R.id.id_appbar);

        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    /**
     * Unregistering on detach stops the app bar from holding this view after it leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        throw null;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkChildVisibility(t);
    }

    /**
     * Collapsing the app bar moves children on screen without scrolling, so visibility is
     * rechecked at the current scroll.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        checkChildVisibility(getScrollY());
    }

    /**
     * This assumes the only child is a ViewGroup. With no grandchildren there is nothing to track.
     */
    public final void checkChildVisibility(int top) {
        ViewGroup group = (ViewGroup) getChildAt(0);

        if (group.getChildCount() == 0) {
            return;
        }

        getHeight();
        throw null;
    }

    /**
     * Set the {@link OnChildViewVisibilityChangedListener}
     *
     * @param listener the listener
     */
    public void setOnChildViewVisibilityChangedListener(OnChildViewVisibilityChangedListener listener) {
        visibilityChangedListener = listener;
    }

    /**
     * Listener for visibility changes of the child views of a {@link VisibilityScrollView}.
     */
    public interface OnChildViewVisibilityChangedListener {
    }

}
