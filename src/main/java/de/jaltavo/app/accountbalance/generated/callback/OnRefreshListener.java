/*
 * Bridges a SwipeRefreshLayout pull-to-refresh gesture to a Listener call carrying the position
 * fixed at construction, so one Listener can serve several refresh sources.
 */
package de.jaltavo.app.accountbalance.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final Listener mListener;
    public final int mPosition;
    public OnRefreshListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }
    @Override
    public void onRefresh() {
        // Has the same name as the platform callback, but this version takes the stored position
        // as its argument.
        mListener.onRefresh(mPosition);
    }
    public interface Listener {
        void onRefresh(int position);
    }
}
