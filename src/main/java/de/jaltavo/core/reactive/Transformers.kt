package de.jaltavo.core.reactive

import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Various [io.reactivex.SingleTransformer]s.
 *
 */
class Transformers(
    private val entitlementPermissionsSubject: EntitlementPermissionSubject,
) {

    /**
     * Returns a [SingleTransformer] that applies the HTTP and API error operators on the stream and reports
     * entitlement errors to the [EntitlementPermissionSubject].
     */
    @JvmOverloads
    fun <T : MessageResponse> applyErrorOperators(
        backendCallName: String? = null,
    ): SingleTransformer<Response<T>, Response<T>> = SingleTransformer { upstream ->
        upstream
            .lift(SequenceOperators.HttpErrorOperator<T>())
            .lift(SequenceOperators.ApiErrorOperator<T>())
            .doOnError { t: Throwable ->
                if (t is ApiError
                    && (t.backendErrorCode == BackendErrorCode.CDM00010 ||
                            t.backendErrorCode == BackendErrorCode.CDM00054)
                ) {
                    // Only CDM00010 and CDM00054 are reported. The pair is the response's own call
                    // name and the caller's backendCallName, which is null when omitted. doOnError
                    // only observes, so the ApiError still reaches the subscriber after the HTTP
                    // and API operators ran.
                    entitlementPermissionsSubject.subject.onNext(t.getResponse<MessageResponse>().backendCallName to backendCallName)
                }
            }
    }

    /**
     * Applies HTTP error to exception mapper.
     */
    fun <T : MessageResponse> applyHttpErrorOperator(): SingleTransformer<Response<T>, Response<T>> =
        SingleTransformer { upstream -> upstream.lift(SequenceOperators.HttpErrorOperator<T>()) }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    fun <T> ioToMainSingle(): SingleTransformer<T, T> =
        SingleTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
