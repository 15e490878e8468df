/*
 * Adapts a view click to Listener.handleClick, passing the clicked view and the source id fixed at
 * construction, so one handler can tell several views apart.
 */
package de.jaltavo.app.account.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override public void onClick(android.view.View callbackArg_0) { mListener.handleClick(mSourceId, callbackArg_0); }
    public interface Listener { void handleClick(int sourceId, android.view.View callbackArg_0); }
}
