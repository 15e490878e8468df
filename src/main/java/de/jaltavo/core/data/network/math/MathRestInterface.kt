/*
 * Declares the math API's single Retrofit call, a POST of an AccessCodeRequest to accesscode.
 */
package de.jaltavo.core.data.network.math

import de.jaltavo.core.data.network.math.request.AccessCodeRequest
import de.jaltavo.core.data.network.math.response.AccessCodeResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The math API (base URL from [MathModule.provideHttpUrl]).
 */
interface MathRestInterface {

    /**
     * Wrapping the answer in Response keeps non-2xx answers as values rather than Single errors.
     */
    @POST("accesscode")
    fun getAccessCode(@Body request: AccessCodeRequest): Single<Response<AccessCodeResponse>>
}
