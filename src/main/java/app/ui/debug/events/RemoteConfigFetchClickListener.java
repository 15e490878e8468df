/*
 * Click handler that asks Firebase Remote Config for a fresh fetch and has
 * RemoteConfigDumpListener write the outcome into the given text view.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class RemoteConfigFetchClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;
    public final TextView outputView;

    public RemoteConfigFetchClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment, TextView textView) {
        this.fragment = debugScreenLegacyFragment;
        this.outputView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        TextView textView = this.outputView;
        // The shared default Remote Config instance is used, and the same instance goes to the
        // listener for activating and reading values.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A zero minimum interval asks for server values instead of cached ones; the
        // activity-scoped listener is dropped when the activity stops.
        remoteConfig.fetch(0L).addOnCompleteListener(debugScreenLegacyFragment.getActivity(), new RemoteConfigDumpListener(remoteConfig, textView));
    }
}
