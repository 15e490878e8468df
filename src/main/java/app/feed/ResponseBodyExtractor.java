package app.feed;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedStructureResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Class that act as a lambda contract to extract the body information from a network call.
 */
public final class ResponseBodyExtractor implements Function<Response<GetFeedStructureResponse>, GetFeedStructureResponse> {
    public static final ResponseBodyExtractor instance = new ResponseBodyExtractor();

    @Override
    public GetFeedStructureResponse apply(Response<GetFeedStructureResponse> getFeedStructureResponseResponse) {
        // Retrofit's body() is null for unsuccessful responses, and ResponseToTilesMapper checks
        // for a null response.
        return getFeedStructureResponseResponse.body();
    }
}
