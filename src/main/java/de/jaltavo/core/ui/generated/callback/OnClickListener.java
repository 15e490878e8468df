/*
 * Wraps a single-method callback so one listener object can serve several views. Each view is told
 * apart by the source id fixed at construction.
 */
package de.jaltavo.core.ui.generated.callback;

/**
 * Forwards clicks to the listener together with the source id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on unchanged, together with the stored id.
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
