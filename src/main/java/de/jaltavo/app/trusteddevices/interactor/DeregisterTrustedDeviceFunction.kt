/*
 * Wraps the step after server deregistration as an untyped RxJava Function. When the REST call
 * succeeded and a local item is known, it removes that item from the repository before re-emitting
 * the result.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import io.reactivex.Single
import io.reactivex.functions.Function

class DeregisterTrustedDeviceFunction(
    private val interactor: DeregisterTrustedDeviceInteractor,
    private val item: TrustedDevicesRepository.TrustedDeviceItem?
) : Function<Any, Any> {

    /**
     * The argument must be a RestApiClient.Result. The return value is always a Single of that
     * same result, which callers cast back.
     */
    override fun apply(deregisterTrustedDeviceResultRaw: Any): Any {
        val deregisterTrustedDeviceResult = deregisterTrustedDeviceResultRaw as RestApiClient.Result<*>
        return if (deregisterTrustedDeviceResult is RestApiClient.Result.Success && item != null) {
            interactor.trustedDevicesRepository.removeTrustedDevice(item.membershipIdentifier).toSingleDefault(deregisterTrustedDeviceResult)
        } else {
            Single.just(deregisterTrustedDeviceResult)
        }
    }
}
