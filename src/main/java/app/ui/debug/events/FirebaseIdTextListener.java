/*
 * Success listener that writes the task's String result into the editTextFirebaseInstanceId view
 * under the given root view.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;

import mx.payback.client.android.R;

public final class FirebaseIdTextListener implements OnSuccessListener {
    public final View rootView;

    public FirebaseIdTextListener(View view) {
        this.rootView = view;
    }

    /**
     * The view is looked up on every success; a result that is not a String fails the cast.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((TextView) this.rootView.findViewById(R.id.editTextFirebaseInstanceId)).setText((String) obj);
    }
}
