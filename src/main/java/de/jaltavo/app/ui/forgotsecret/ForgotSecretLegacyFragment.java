package de.jaltavo.app.ui.forgotsecret;

import mx.payback.client.android.R;

/**
 * The country's forgot-secret screen: the password that this programme logs in with (LoginUtilsCountrySpecific),
 * asked for with a captcha.
 */
public class ForgotSecretLegacyFragment extends AbstractForgotSecretLegacyFragment {

    @Override
    public int getOmnitureViewId() {
        return R.string.adb_forgot_secret;
    }

    @Override
    public boolean isCaptchaEnabled() {
        return true;
    }

    @Override
    public boolean isPasswordSecret() {
        return true;
    }
}
