/*
 * Adapts Android's long-click callback to a shared Listener. It passes along the stored view id,
 * so one listener can handle several views and tell them apart.
 */
package de.jaltavo.app.cardselection.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mViewId;

    public OnLongClickListener(Listener listener, int viewId) {

        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        Listener listenerGet = mListener;
        // The listener's boolean is returned unchanged; Android treats true as meaning the long
        // click was consumed.
        boolean result = listenerGet._internalCallbackOnLongClick(mViewId, callbackArg_0);

        return result;
    }

    public interface Listener {

        boolean _internalCallbackOnLongClick(int viewId, android.view.View callbackArg_0);
    }
}
