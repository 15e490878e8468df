/*
 * Adapts an Android view click into a call on a shared Listener, passing the source id fixed at
 * construction so that one listener can tell its clickable views apart.
 */
package de.jaltavo.app.trusteddevices.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // callbacks
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
