/*
 * Shared, stateless mapper that unwraps a retrofit response to its GetCouponCodeResponse body.
 * Retrofit gives a null body for unsuccessful responses, and RxJava's map rejects a null result
 * with NullPointerException.
 */
package coupons.functions;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponCodeResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class GetCouponCodeBodyExtractor implements Function<Response<GetCouponCodeResponse>, GetCouponCodeResponse> {
    public static final GetCouponCodeBodyExtractor INSTANCE = new GetCouponCodeBodyExtractor();

    @Override
    public final GetCouponCodeResponse apply(Response<GetCouponCodeResponse> response) {
        return (GetCouponCodeResponse) ((Response) response).body();
    }
}
