/*
 * Swipe-to-refresh layout that shows the refresh indicator only 250 ms after refreshing is
 * requested. It cancels that pending show when refreshing is turned off, so short refreshes never
 * show the indicator.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PaybackSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Delays showing the refresh indicator; pending requests are
     * dropped as soon as refreshing is switched off.
     */
    public final Handler handler;

    public PaybackSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Bound to the looper of the constructing thread, which is the UI thread for inflated
        // views.
        handler = new Handler();
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        if (refreshing) {
            handler.postDelayed(() -> PaybackSwipeRefreshLayout.super.setRefreshing(true), 250);
        } else {
            // Drops every pending show. For example, true followed by false within 250 ms displays
            // nothing.
            handler.removeCallbacksAndMessages(null);
            super.setRefreshing(false);
        }
    }

}
