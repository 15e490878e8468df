package app.network.response;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Pass-through step: if checkResponse throws, the Rx operator using this function ends the stream
 * with that error.
 */
public final class ApiResponseHandler implements Function<Response<Void>, Response<Void>> {
    public final RestApiCore restApi;

    public ApiResponseHandler(RestApiCore restApi) {
        this.restApi = restApi;
    }

    @Override
    public final Response<Void> apply(Response<Void> response) {
        // The response is handed to the API core and then passed on unchanged.
        restApi.checkResponse(response);
        return response;
    }
}
