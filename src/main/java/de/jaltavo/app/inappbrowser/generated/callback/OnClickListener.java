/*
 * Adapts View.OnClickListener to a Listener, passing each click along with a fixed source id so
 * one listener can tell several views apart.
 */
package de.jaltavo.app.inappbrowser.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    /**
     * Set by the creator; the activity binding uses 1.
     */
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
