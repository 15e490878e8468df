package de.jaltavo.app.trusteddevices.interactor

import android.app.Application
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The interactor for removal of the public/private EC keys created for the trusted device
 */
@TrustedDevicesScope
class RemoveEcKeyInteractor @Inject constructor(val application: Application) {
    /** Deletes the signing key that was made for this member on this device. */
    operator fun invoke(membershipIdentifier: String): Completable =
        Completable.fromAction(EcKeyRemovalAction(this, membershipIdentifier))
}
