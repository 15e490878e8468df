/*
 * Adapts the platform click callback to one handleClick method, so a single listener can serve
 * several views told apart by their ids.
 */
package de.jaltavo.app.generated.callback;

/**
 * Forwards clicks to the listener together with the source id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Fixed at construction and passed back on every click.
     */
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        void handleClick(int sourceId, android.view.View callbackArg);
    }

    @Override
    public void onClick(android.view.View callbackArg) {
        // The listener is used without a null check, so it must be non-null.
        this.mListener.handleClick(mSourceId, callbackArg);
    }
}
