/*
 * When the captcha cannot be loaded, logs the error and finishes the fragment's activity with
 * result code 1000, which goes back to the screen that started it.
 */
package app.ui.forgotsecret.listeners;

import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment;

import io.reactivex.functions.Consumer;

import lombok.AllArgsConstructor;

import timber.log.Timber;

@AllArgsConstructor
public final class CaptchaErrorConsumer implements Consumer<Throwable> {
    public final AbstractForgotSecretLegacyFragment fragment;

    @Override
    public void accept(final Throwable throwable) {
        Timber.e(throwable, "could not load captcha");
        fragment.getActivity().setResult(1000);
        fragment.getActivity().finish();
    }
}
