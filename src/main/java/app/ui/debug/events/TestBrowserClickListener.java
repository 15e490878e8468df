/*
 * Click handler that opens the app's in-app browser on a fixed test URL, using the fragment's
 * navigator to build the intent.
 */
package app.ui.debug.events;

import android.net.Uri;
import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.core.navigator.InAppBrowserIntentConfig;

public final class TestBrowserClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;

    public TestBrowserClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // The builder's config field is read directly, so no build step runs; requireContext
        // throws IllegalStateException if the fragment is not attached.
        debugScreenLegacyFragment.startActivity(debugScreenLegacyFragment.navigator.createInAppBrowserIntent(debugScreenLegacyFragment.requireContext(), new InAppBrowserIntentConfig.Builder(Uri.parse("http://browser-test.example/")).config));
    }
}
