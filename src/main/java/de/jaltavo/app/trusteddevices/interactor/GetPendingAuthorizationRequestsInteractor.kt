package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.GetPendingAuthorizationRequests
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

@TrustedDevicesScope
class GetPendingAuthorizationRequestsInteractor @Inject constructor(
  private val restApiClient: RestApiClient,
  private val userManager: UserManager,
  private val getStoredTrustedDeviceInteractor: GetStoredTrustedDeviceInteractor,
  private val removeTrustedDeviceInteractor: RemoveTrustedDeviceInteractor,
  private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
  private val resourceHelper: ResourceHelper,
) {

  sealed class Result {
    data class Error(val message: String) : Result()
    data class UnauthorizedDevice(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    object NoOpenRequests : Result()
    data class SingleRequest(val request: PendingAuthorizationRequest) : Result()
    data class MultipleRequests(val requests: List<PendingAuthorizationRequest>) : Result()
  }

  /**
   * Failures from either REST call pass through unchanged in the outer result; domain outcomes,
   * including errors, always arrive as Success.
   */
  operator fun invoke(): Single<RestApiClient.Result<Result>> {
    return getExternalReferenceIdInteractor.fetchExternalReferenceId(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID)
        .flatMap { result ->
          when(result){
            is RestApiClient.Result.Failure -> Single.just(result)
            is RestApiClient.Result.Success -> when (val externalReferenceIdResult = result.value){
              // A member id that is not found is shown as a generic error message.
              GetExternalReferenceIdInteractor.Result.NotFound -> Single.just(RestApiClient.Result.Success(
                Result.Error(resourceHelper.getString(R.string.general_error))
              ))
              is GetExternalReferenceIdInteractor.Result.Success -> {
                getStoredTrustedDeviceInteractor.invoke(externalReferenceIdResult.externalReferenceId).flatMap {
                  // When no trusted device is stored for this member, no request is sent and a
                  // generic Error is returned instead of a Failure.
                  it.value?.let { trustedDeviceItem ->
                    val user = userManager.orCreateUser
                    val token = user.token ?: ""
                    restApiClient.getPendingAuthorizationRequests(token, trustedDeviceItem.memberDeviceIdentifier)
                        .flatMap {
                          when (it) {
                            is RestApiClient.Result.Failure -> Single.just(it)
                            is RestApiClient.Result.Success -> {
                              when (val success = it.value) {
                                is GetPendingAuthorizationRequests.Result.Success -> {
                                  val result = when (val requests =
                                      success.response.pendingAuthorizationRequests) {
                                    // A null list and an empty list both mean no open requests, so
                                    // callers never see an empty MultipleRequests.
                                    null -> Result.NoOpenRequests
                                    else -> when {
                                      requests.isEmpty() -> Result.NoOpenRequests
                                      // Count decides the case: 1 gives SingleRequest and 2 or
                                      // more give MultipleRequests.
                                      requests.size == 1 -> Result.SingleRequest(requests.single())
                                      else -> Result.MultipleRequests(requests)
                                    }
                                  }
                                  Single.just(RestApiClient.Result.Success(result))
                                }
                                is GetPendingAuthorizationRequests.Result.UntrustedDevice -> {
                                  // An untrusted device is first removed from local storage, and
                                  // only then reported as UnauthorizedDevice; the removal's own
                                  // value is dropped, and an error from it fails the whole Single.
                                  removeTrustedDeviceInteractor().map {
                                    RestApiClient.Result.Success(
                                        Result.UnauthorizedDevice(success.apiError))
                                  }
                                }
                              }
                            }
                          }
                        }
                  }
                      ?: Single.just(RestApiClient.Result.Success(
                          Result.Error(resourceHelper.getString(R.string.general_error))))
                }
              }
            }
          }
    }
  }
}
