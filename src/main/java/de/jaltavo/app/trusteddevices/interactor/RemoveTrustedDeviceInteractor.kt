/*
 * Removes a trusted device in two steps: it looks up the external reference ID for the PAYBACK
 * member ID, then InvokeMapper either turns a missing ID into an error or calls
 * removeTrustedDevice with the ID it found. Errors come in two layers. A RestApiClient Failure
 * from the lookup is passed on unchanged. A missing ID instead arrives as a RestApiClient Success
 * that wraps Result.Error with a localized general error message.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import mx.payback.client.android.R

@TrustedDevicesScope
class RemoveTrustedDeviceInteractor @Inject constructor(
    private val repository: TrustedDevicesRepository,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val invalidateMfaDashboardCacheInteractor: InvalidateMfaDashboardCacheInteractor,
    private val resourceHelper: ResourceHelper
) {

    /**
     * This is the inner outcome, carried inside a RestApiClient Success, so callers must check
     * both the outer Result and this one.
     */
    sealed class Result {

        object Success : Result()
        data class Error(val message: String) : Result()
    }

    /**
     * The lookup's Single feeds InvokeMapper, so the removal or error branch only runs once the
     * lookup emits.
     */
    operator fun invoke() =
        getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID)
            .flatMap(InvokeMapper(this))

    // Removes the device, invalidates the cached MFA dashboard and then emits a success result
    fun removeTrustedDevice(membershipIdentifier: String): Single<de.jaltavo.core.api.RestApiClient.Result<Result>> =
        repository.removeTrustedDevice(membershipIdentifier)
            .andThen(invalidateMfaDashboardCacheInteractor())
            .toSingleDefault(de.jaltavo.core.api.RestApiClient.Result.Success<Result>(Result.Success))

    /**
     * Holds the interactor so it can reach resourceHelper and removeTrustedDevice.
     */
    private class InvokeMapper(private val interactor: RemoveTrustedDeviceInteractor) :
        Function<de.jaltavo.core.api.RestApiClient.Result<GetExternalReferenceIdInteractor.Result>, Single<de.jaltavo.core.api.RestApiClient.Result<Result>>> {

        override fun apply(t: de.jaltavo.core.api.RestApiClient.Result<GetExternalReferenceIdInteractor.Result>): Single<de.jaltavo.core.api.RestApiClient.Result<Result>> =
            when (t) {
                is de.jaltavo.core.api.RestApiClient.Result.Failure -> Single.just(t)
                is de.jaltavo.core.api.RestApiClient.Result.Success -> {
                    // A NotFound lookup gives no ID to remove, so the general error string is
                    // emitted and the repository is never called.
                    when (val result = t.value) {
                        GetExternalReferenceIdInteractor.Result.NotFound -> Single.just(
                            de.jaltavo.core.api.RestApiClient.Result.Success(
                                Result.Error(
                                    interactor.resourceHelper.getString(R.string.general_error)
                                )
                            )
                        )

                        is GetExternalReferenceIdInteractor.Result.Success -> interactor.removeTrustedDevice(
                            result.externalReferenceId
                        )
                    }
                }
            }
    }
}
