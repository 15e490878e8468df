/*
 * Converts each outcome of the pending authorization request lookup into the matching push
 * processing state, keeping the single request, the list or the error message. The when has no
 * else branch, so it compiles only while every outcome is covered.
 */
package de.jaltavo.app.trusteddevices.interactor

object PendingRequestsResultMapper : (GetPendingAuthorizationRequestsInteractor.Result) -> ProcessTrustedDevicesPushInteractor.Result {
    /**
     * An unauthorized device is reported as UntrustedDevice, the same state that
     * TrustedDevicePushMapper gives a device that is not enrolled.
     */
    override fun invoke(pendingAuthorizationRequestsResult: GetPendingAuthorizationRequestsInteractor.Result): ProcessTrustedDevicesPushInteractor.Result =
        when (pendingAuthorizationRequestsResult) {
            is GetPendingAuthorizationRequestsInteractor.Result.MultipleRequests ->
                ProcessTrustedDevicesPushInteractor.Result.PendingAuthorizationList(pendingAuthorizationRequestsResult.requests)
            GetPendingAuthorizationRequestsInteractor.Result.NoOpenRequests ->
                ProcessTrustedDevicesPushInteractor.Result.NoOpenRequests
            is GetPendingAuthorizationRequestsInteractor.Result.SingleRequest ->
                ProcessTrustedDevicesPushInteractor.Result.PendingAuthorization(pendingAuthorizationRequestsResult.request)
            is GetPendingAuthorizationRequestsInteractor.Result.Error ->
                ProcessTrustedDevicesPushInteractor.Result.Error(pendingAuthorizationRequestsResult.message)
            is GetPendingAuthorizationRequestsInteractor.Result.UnauthorizedDevice ->
                ProcessTrustedDevicesPushInteractor.Result.UntrustedDevice
        }
}
