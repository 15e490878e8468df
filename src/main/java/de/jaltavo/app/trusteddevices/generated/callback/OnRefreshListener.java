/*
 * Forwards a SwipeRefreshLayout refresh gesture to a shared Listener together with the source id
 * fixed at construction; the listener must be non-null because onRefresh calls it without a check.
 */
package de.jaltavo.app.trusteddevices.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    // callbacks
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
