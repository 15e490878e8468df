/*
 * Forwards a view's focus change to a Listener together with the new focus state and the fixed
 * source id set at construction, so one listener can handle several views.
 */
package de.jaltavo.app.onlineshopping.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    public final Listener mListener; public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener.onCallback(mSourceId, view, hasFocus);
    }
    public interface Listener {
        void onCallback(int sourceId, View view, boolean hasFocus);
    }
}
