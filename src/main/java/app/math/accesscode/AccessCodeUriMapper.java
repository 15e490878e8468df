/*
 * Maps a Retrofit response to the access code in its body, percent-encoded for use in a URI. A
 * response without a body yields an empty string.
 */
package app.math.accesscode;

import android.net.Uri;

import de.jaltavo.core.data.network.math.response.AccessCodeResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class AccessCodeUriMapper implements Function<Response<AccessCodeResponse>, String> {

    public static final AccessCodeUriMapper INSTANCE = new AccessCodeUriMapper();

    @Override
    public final String apply(Response<AccessCodeResponse> accessCodeResponseResponse) {
        final AccessCodeResponse accessCodeResponse = accessCodeResponseResponse.body();
        // Uri.encode escapes everything except letters, digits and _-!.~'()*, e.g. "a b/c" becomes
        // "a%20b%2Fc".
        return accessCodeResponse == null
                ? ""
                : Uri.encode(accessCodeResponse.accessCode);
    }
}
