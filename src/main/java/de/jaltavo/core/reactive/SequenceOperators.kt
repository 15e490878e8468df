package de.jaltavo.core.reactive

import com.google.gson.JsonParseException
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Operators that turn the legacy client's failed answers into [HttpError]s and [ApiError]s.
 */
object SequenceOperators {

    /**
     * An error status or an empty body fails with an HTTP [HttpError]; a connection or parse failure with a NETWORK or
     * JSON one.
     */
    class HttpErrorOperator<T : MessageResponse> : SingleOperator<Response<T>, Response<T>> {
        override fun apply(observer: SingleObserver<in Response<T>>): SingleObserver<in Response<T>> =
            object : SingleObserver<Response<T>> {
                override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

                override fun onSuccess(response: Response<T>) =
                    if (response.isSuccessful && response.body() != null) {
                        observer.onSuccess(response)
                    } else {
                        observer.onError(HttpError(HttpException(response), HttpError.Reason.HTTP))
                    }

                override fun onError(e: Throwable) = observer.onError(
                    when (e) {
                        is JsonParseException -> HttpError(e, HttpError.Reason.JSON)
                        is IOException -> HttpError(e, HttpError.Reason.NETWORK)
                        else -> e
                    }
                )
            }
    }

    /**
     * A body that carries a fault fails with an [ApiError] of that fault's code.
     */
    class ApiErrorOperator<T : MessageResponse> : SingleOperator<Response<T>, Response<T>> {
        override fun apply(observer: SingleObserver<in Response<T>>): SingleObserver<in Response<T>> =
            object : SingleObserver<Response<T>> {
                override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

                override fun onSuccess(response: Response<T>) {
                    val body = response.body()
                    val fault = body?.faultMessage
                    if (body != null && fault != null) {
                        observer.onError(ApiError(BackendErrorCode.fromValue(fault.code), body))
                    } else {
                        observer.onSuccess(response)
                    }
                }

                override fun onError(e: Throwable) = observer.onError(e)
            }
    }
}
