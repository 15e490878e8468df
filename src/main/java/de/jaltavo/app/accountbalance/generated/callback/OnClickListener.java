/*
 * Adapts an Android view click into a Listener call that also carries the position fixed at
 * construction, so one Listener can tell many clickable views apart.
 */
package de.jaltavo.app.accountbalance.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mPosition;
    public OnClickListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the stored position first, then the clicked view; a null listener would make this
        // throw NullPointerException.
        mListener.onViewClick(mPosition, arg0);
    }
    public interface Listener {
        void onViewClick(int position, android.view.View view);
    }
}
