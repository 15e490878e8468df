/*
 * Turns TextView editor actions into calls on a shared Listener, passing the callbackId fixed at
 * construction along with the original arguments. The Listener's boolean is returned unchanged, so
 * the Listener decides whether the action counts as handled.
 */
package de.jaltavo.app.shoppinglist.generated.callback;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final Listener listener;
    public final int callbackId;

    public OnEditorActionListener(Listener listener, int cbId) {
        this.listener = listener;
        this.callbackId = cbId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView textView, int actionId, android.view.KeyEvent keyEvent) {
        return listener._internalCallbackOnEditorAction(callbackId, textView, actionId, keyEvent);
    }

    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView textView, int actionId, android.view.KeyEvent keyEvent);
    }
}
