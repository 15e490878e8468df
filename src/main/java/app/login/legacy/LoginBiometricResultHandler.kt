/*
 * Receives the outcome of a biometric prompt during login. On success, the decrypted refresh token
 * drives a secure re-authentication chain on the io scheduler, with progress shown while it runs
 * and results delivered on the main thread. On error, the fingerprint error is shown instead.
 */
package app.login.legacy

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.ui.login.LoginLegacyFragment
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class LoginBiometricResultHandler(
    private val fragment: LoginLegacyFragment
) : (PaybackBiometricsManager.ResultBiometric<String>) -> Unit {

    override fun invoke(biometricResult: PaybackBiometricsManager.ResultBiometric<String>) {
        when (biometricResult) {
            is PaybackBiometricsManager.ResultBiometric.Success -> {
                val decryptedRefreshToken = biometricResult.value as String
                MediaSessionCompat.resultValueOrError(fragment.secureRefreshAuthenticateInteractor.invoke(decryptedRefreshToken))
                    .flatMap(SecureRefreshFunction(fragment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(LoginSubscribeProgressConsumer(fragment))
                    .doFinally(ProgressAction(fragment))
                    .onErrorResumeNext(LoginBiometricErrorHandler(fragment))
                    .subscribe(
                        LoginResultConsumer2(fragment),
                        Consumer { throwable ->
                            fragment.onLoginError(throwable)
                        }
                    )
                    .let(fragment::addDisposable)
            }
            is PaybackBiometricsManager.ResultBiometric.Error -> {
                fragment.showFingerprintError(biometricResult.throwable)
            }
        }
    }
}
