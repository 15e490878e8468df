package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * The device stored for one member; the value is null when this device is not enrolled for them.
 */
@TrustedDevicesScope
class GetStoredTrustedDeviceInteractor @Inject constructor(
    private val trustedDevicesRepository: TrustedDevicesRepository,
) {
    operator fun invoke(membershipIdentifier: String): Single<StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem>> =
        trustedDevicesRepository.getTrustedDeviceForMember(membershipIdentifier)

    /** The enrolment stored on this device under [memberDeviceIdentifier], if any. */
    fun forDevice(memberDeviceIdentifier: String): Single<StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem>> =
        trustedDevicesRepository.getTrustedDevice(memberDeviceIdentifier)
}
