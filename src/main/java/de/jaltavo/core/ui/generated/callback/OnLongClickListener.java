package de.jaltavo.core.ui.generated.callback;

/**
 * Forwards long clicks to the listener together with the source id; the listener's result says
 * whether the long click was consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return this.mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }
}
