/*
 * Turns a view click into a Listener callback that also carries the fixed source id given at
 * construction, so one listener can tell several click sources apart.
 */
package de.jaltavo.app.onlineshopping.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener.onCallback(mSourceId, view);
    }
    public interface Listener {
        void onCallback(int sourceId, View view);
    }
}
