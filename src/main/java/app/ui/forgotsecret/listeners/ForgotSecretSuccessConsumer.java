/*
 * On a successful forgot-secret response, whose content is ignored, clears the loading state,
 * tracks the reset-initiated action for the screen, and finishes the activity with RESULT_OK so
 * the calling screen sees the request succeeded.
 */
package app.ui.forgotsecret.listeners;

import android.app.Activity;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import io.reactivex.functions.Consumer;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

import retrofit2.Response;

@AllArgsConstructor
public final class ForgotSecretSuccessConsumer implements Consumer<Response> {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void accept(final Response r) {
        fragment.setLoading(false);
        fragment.mTrackerDelegate.trackAction(ActionTrackingRequestBuilder.createBundle(fragment.getOmnitureViewId(), R.string.adb_resetsecretinitiate));

        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }
}
