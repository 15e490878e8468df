/*
 * Applies a successful captcha-creation response to the login fragment's captcha view. It stores
 * the new captcha id, clears the captcha input, and loads the captcha image recolored grey. It
 * then disables the login button.
 */
package app.login.legacy;

import com.bumptech.glide.Glide;

import de.jaltavo.app.ui.login.LoginCaptchaView;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.util.GlideRequest;
import de.jaltavo.app.ui.util.GlideRequests;
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateCaptchaResponse;
import de.jaltavo.core.ui.util.WhiteToColorBitmapConverter;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import retrofit2.Response;

public final class CaptchaLoadConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        Response response = (Response) value;
        LoginCaptchaView loginCaptchaView = loginLegacyFragment.captchaView;
        CreateCaptchaResponse createCaptchaResponse = (CreateCaptchaResponse) response.body();
        loginCaptchaView.getClass();
        // The id is replaced together with the image, so the view's stored id always matches the
        // picture on screen.
        loginCaptchaView.captchaId = createCaptchaResponse.captcha.captchaID;
        // Clearing the field drops any answer typed for the previous captcha.
        loginCaptchaView.captchaInput.setText("");
        ((GlideRequest) ((GlideRequests) Glide.with(loginCaptchaView.getContext())).load(loginCaptchaView.captchaUrlBuilder.build(createCaptchaResponse.captcha))
                .transform(new WhiteToColorBitmapConverter(loginCaptchaView.getContext(), R.color.legacy_grey))).into(loginCaptchaView.captchaImage);
        // Login is disabled again because the captcha input was just emptied.
        loginLegacyFragment.loginButton.setButtonEnabled(false);
    }

    public CaptchaLoadConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
