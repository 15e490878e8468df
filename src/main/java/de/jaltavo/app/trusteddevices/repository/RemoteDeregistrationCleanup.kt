/*
 * Turns the result of the external reference ID lookup into cleanup work. Only a successful lookup
 * that finds an ID loads the stored devices and hands them to StoredDeviceCleanup with that ID.
 */
package de.jaltavo.app.trusteddevices.repository

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import io.reactivex.Completable
import io.reactivex.functions.Function

class RemoteDeregistrationCleanup(
    val repository: TrustedDevicesRepository,
    val deviceIdentifiers: List<String>
) : Function<RestApiClient.Result<GetExternalReferenceIdInteractor.Result>, Completable> {

    override fun apply(result: RestApiClient.Result<GetExternalReferenceIdInteractor.Result>): Completable {
        // A REST failure or a NotFound result completes at once without touching storage, so
        // cleanup is skipped instead of failing the caller's stream.
        return when (result) {
            is RestApiClient.Result.Success -> when (val referenceResult = result.value) {
                is GetExternalReferenceIdInteractor.Result.Success -> repository.getStoredTrustedDevices()
                    .flatMapCompletable(StoredDeviceCleanup(this, referenceResult))
                is GetExternalReferenceIdInteractor.Result.NotFound -> Completable.complete()
            }
            is RestApiClient.Result.Failure -> Completable.complete()
        }
    }

}
