/*
 * Submits a forgot-secret request on click: it marks the fragment as loading, reads the alias and,
 * when captcha is enabled, the captcha answer and ID, then calls forgotPassword on the io
 * scheduler. The result comes back on the main thread to ForgotSecretSuccessConsumer or
 * ForgotSecretErrorConsumer. The subscription is registered with the fragment's disposables.
 */
package app.ui.forgotsecret.listeners;

import android.view.View;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PrincipalSecretType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

@AllArgsConstructor
public final class ForgotSecretSubmitListener implements View.OnClickListener {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void onClick(final View v) {
        String captchaValue = "";
        String captchaID = "";

        fragment.setLoading(true);
        final String aliasValue = fragment.aliasInput.getEditText().getText().toString();
        if (fragment.isCaptchaEnabled()) {
            captchaValue = fragment.captchaInput.getEditText().getText().toString();
            // The ID comes from the tag CaptchaLoadConsumer sets; if no captcha has loaded yet the
            // tag is null and toString throws, with loading already switched on.
            captchaID = fragment.captchaInput.getTag(R.id.captcha_id).toString();
        }

        final String alias = aliasValue;
        final String captchaPassword = captchaValue;
        final String captchaId = captchaID;
        // Stays null unless the fragment uses a password secret; the AliasType is derived from the
        // alias text itself.
        PrincipalSecretType principalSecretType = null;
        if (fragment.isPasswordSecret()) {
            principalSecretType = PrincipalSecretType.PASSWORD;
        }

        fragment.addDisposable(fragment.restApiCore.forgotPassword(principalSecretType, alias, AliasType.fromString(alias), captchaId, captchaPassword)
                                       .compose(fragment.transformers.applyErrorOperators())
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(new ForgotSecretSuccessConsumer(fragment), new ForgotSecretErrorConsumer(fragment)));
    }
}
