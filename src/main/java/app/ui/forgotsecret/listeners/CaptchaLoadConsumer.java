/*
 * Shows a freshly created captcha: clears the previous answer, stores the new captcha ID as a tag
 * on the input view, and loads the captcha image through Glide, recolored by
 * WhiteToColorBitmapConverter with the legacy grey color.
 */
package app.ui.forgotsecret.listeners;

import com.bumptech.glide.Glide;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;
import de.jaltavo.app.ui.util.GlideRequest;
import de.jaltavo.app.ui.util.GlideRequests;
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateCaptchaResponse;
import de.jaltavo.core.ui.util.WhiteToColorBitmapConverter;

import io.reactivex.functions.Consumer;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

import retrofit2.Response;

@AllArgsConstructor
public final class CaptchaLoadConsumer implements Consumer<Response<CreateCaptchaResponse>> {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void accept(final Response<CreateCaptchaResponse> createCaptchaResponseResponse) {
        fragment.captchaInput.setText("");
        // ForgotSecretSubmitListener reads this tag back when captcha is enabled; body() must be
        // non-null here, and Retrofit returns a body only for successful responses.
        fragment.captchaInput.setTag(R.id.captcha_id, createCaptchaResponseResponse.body().captcha.captchaID);
        ((GlideRequest) ((GlideRequests) Glide.with(fragment)
                )
                .load(fragment.captchaUrlBuilder.build(createCaptchaResponseResponse.body().captcha))
                .transform(new WhiteToColorBitmapConverter(fragment.getActivity(), R.color.legacy_grey)))
                .into(fragment.captchaImage);
    }
}
