/*
 * Forwards focus changes to Listener.handleFocusChange along with the source id fixed at
 * construction, the view and whether it now has focus. This lets one handler tell several views
 * apart by id.
 */
package de.jaltavo.app.account.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener; public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) { mListener.handleFocusChange(mSourceId, callbackArg_0, callbackArg_1); }
    public interface Listener { void handleFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1); }
}
