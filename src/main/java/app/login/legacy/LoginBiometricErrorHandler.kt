/*
 * Error mapper for the biometric login stream: on any error it removes the fragment's stored
 * biometric key, then re-emits the same error unchanged.
 */
package app.login.legacy

import de.jaltavo.app.ui.login.LoginLegacyFragment
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class LoginBiometricErrorHandler(
    private val fragment: LoginLegacyFragment
) : Function<Throwable, SingleSource<Nothing>> {

    override fun apply(throwable: Throwable): SingleSource<Nothing> {
        fragment.removeBiometricPersistenceKey(fragment.biometricFeature)
        return Single.error<Nothing>(throwable)
    }
}
