/*
 * Click handler that delegates straight to the fragment's retry method, with no work of its own.
 */
package app.ui.forgotsecret.listeners;

import android.view.View;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ForgotSecretRetryListener implements View.OnClickListener {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.retry();
    }
}
