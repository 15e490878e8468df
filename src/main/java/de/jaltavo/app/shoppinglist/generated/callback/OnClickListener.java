/*
 * Turns an Android view click into a call on a shared Listener, tagged with the callbackId fixed
 * at construction. One listener can then serve many views and use that id to tell which one fired.
 */
package de.jaltavo.app.shoppinglist.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int cbId) {
        this.listener = listener;
        this.callbackId = cbId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(callbackId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
