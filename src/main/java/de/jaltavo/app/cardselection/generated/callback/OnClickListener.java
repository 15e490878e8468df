package de.jaltavo.app.cardselection.generated.callback;

/**
 * Carries mViewId so one Listener can serve several views and tell them apart in _internalCallbackOnClick.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;

    /**
     * listener must not be null; onClick uses it without a check.
     */
    public OnClickListener(Listener listener, int viewId) {

        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mViewId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
