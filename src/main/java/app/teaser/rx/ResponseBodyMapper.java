/*
 * Unwraps a Retrofit response into its deserialized teaser body. The class holds no state, so the
 * shared instance can be reused.
 */
package app.teaser.rx;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedTeaserResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * A {@link io.reactivex.functions.Function} to extract {@link GetFeedTeaserResponse} from the
 * response body.
 */
public final class ResponseBodyMapper implements Function<Response<GetFeedTeaserResponse>, GetFeedTeaserResponse> {

    public static final ResponseBodyMapper instance = new ResponseBodyMapper();

    public ResponseBodyMapper() {}

    @Override
    public GetFeedTeaserResponse apply(Response<GetFeedTeaserResponse> response) {

        // Retrofit's body() is null for unsuccessful responses, so a null can flow on from here.
        return response.body();
    }
}
