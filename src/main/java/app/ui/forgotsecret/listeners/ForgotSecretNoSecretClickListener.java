/*
 * Handles the no-secret link: it tracks the jump action for the current screen, then opens the
 * environment's portal URL in the in-app browser through the fragment's navigator.
 */
package app.ui.forgotsecret.listeners;

import android.net.Uri;
import android.view.View;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;
import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

@AllArgsConstructor
public final class ForgotSecretNoSecretClickListener implements View.OnClickListener {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.mTrackerDelegate.trackAction(ActionTrackingRequestBuilder.createBundle(fragment.getOmnitureViewId(),
                R.string.adb_jumpto_nosecretpage));

        final InAppBrowserIntentConfig intent = new InAppBrowserIntentConfig.Builder(Uri.parse(fragment.environment.getPayback().getUrlPortal())).config;
        // requireContext throws if the fragment is no longer attached, and by then the tracking
        // call above has already run.
        fragment.startActivity(fragment.navigator.createInAppBrowserIntent(fragment.requireContext(), intent));
    }
}
