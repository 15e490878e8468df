/*
 * Adapts the platform focus callback to one handleFocusChange method, letting a single listener
 * serve several views distinguished by their ids.
 */
package de.jaltavo.app.generated.callback;

/**
 * Forwards focus changes to the listener together with the source id.
 */
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    /**
     * Fixed at construction and reported with every focus change.
     */
    public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        void handleFocusChange(int sourceId, android.view.View callbackArg, boolean focus);
    }

    @Override
    public void onFocusChange(android.view.View callbackArg, boolean focus) {
        // Passes the view and the new focus state through unchanged; the listener must be
        // non-null.
        this.mListener.handleFocusChange(mSourceId, callbackArg, focus);
    }
}
