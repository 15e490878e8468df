/*
 * Re-evaluates the fragment's submit state on every focus change, gaining or losing, since
 * hasFocus is not consulted.
 */
package app.ui.forgotsecret.listeners;

import android.view.View;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ForgotSecretFocusListener implements View.OnFocusChangeListener {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        fragment.updateSubmitState();
    }
}
