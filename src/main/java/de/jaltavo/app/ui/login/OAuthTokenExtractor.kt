/*
 * Unwraps a Retrofit response through MediaSessionCompat.bodyOrThrow and casts the result; a body
 * of another type throws ClassCastException, which fails the surrounding Single.
 */
package de.jaltavo.app.ui.login

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.common.internal.data.network.api.model.responses.OAuthGetAccessTokenResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal object OAuthTokenExtractor : Function<Response<*>, OAuthGetAccessTokenResponse> {

    override fun apply(value: Response<*>) = MediaSessionCompat.bodyOrThrow(value) as OAuthGetAccessTokenResponse
}
