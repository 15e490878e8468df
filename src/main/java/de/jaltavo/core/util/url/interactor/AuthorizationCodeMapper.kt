/*
 * Turns a Retrofit response for an authorization-code request into the bare code string, for use
 * as an Rx map function.
 */
package de.jaltavo.core.util.url.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateAuthorizationCodeResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal object AuthorizationCodeMapper : Function<Response<CreateAuthorizationCodeResponse>, String> {
    /**
     * The value from bodyOrThrow is cast to the response type; a failed cast throws, and inside
     * map that becomes an error of the downstream Single.
     */
    override fun apply(response: Response<CreateAuthorizationCodeResponse>): String =
        (MediaSessionCompat.bodyOrThrow(response) as CreateAuthorizationCodeResponse).authorizationCode
}
