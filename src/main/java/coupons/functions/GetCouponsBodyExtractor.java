/*
 * Shared, stateless mapper that unwraps a retrofit response to its GetCouponsResponse body. A null
 * body, as retrofit gives for unsuccessful responses, is rejected by RxJava's map with
 * NullPointerException.
 */
package coupons.functions;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class GetCouponsBodyExtractor implements Function<Response<GetCouponsResponse>, GetCouponsResponse> {
    public static final GetCouponsBodyExtractor INSTANCE = new GetCouponsBodyExtractor();

    @Override
    public final GetCouponsResponse apply(Response<GetCouponsResponse> response) {
        return (GetCouponsResponse) ((Response) response).body();
    }
}
