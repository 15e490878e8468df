/*
 * Forwards long clicks to Listener.handleLongClick with the source id fixed at construction. It
 * returns the handler's result, which Android treats as whether the long click was consumed.
 */
package de.jaltavo.app.account.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override public boolean onLongClick(android.view.View callbackArg_0) { return mListener.handleLongClick(mSourceId, callbackArg_0); }
    public interface Listener { boolean handleLongClick(int sourceId, android.view.View callbackArg_0); }
}
