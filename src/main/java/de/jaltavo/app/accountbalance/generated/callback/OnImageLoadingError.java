/*
 * Turns an image loading error into a retry request on a Listener, tagged with the position given
 * at construction so one Listener can serve several images.
 */
package de.jaltavo.app.accountbalance.generated.callback;

public final class OnImageLoadingError implements de.jaltavo.core.ui.widget.OnImageLoadingError{
    public final Listener mListener;
    public final int mPosition;
    public OnImageLoadingError(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }
    @Override
    public void onLoadingError() {
        // Only the position is forwarded; no detail about the error reaches the listener.
        mListener.onRetry(mPosition);
    }
    public interface Listener {
        void onRetry(int position);
    }
}
