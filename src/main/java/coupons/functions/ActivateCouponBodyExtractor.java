/*
 * Shared, stateless mapper that unwraps a retrofit response to its ActivateCouponResponse body.
 * Retrofit gives a null body for unsuccessful responses, and RxJava's map rejects a null result
 * with NullPointerException.
 */
package coupons.functions;

import de.jaltavo.core.common.internal.data.network.api.model.responses.ActivateCouponResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ActivateCouponBodyExtractor implements Function<Response<ActivateCouponResponse>, ActivateCouponResponse> {
    public static final ActivateCouponBodyExtractor INSTANCE = new ActivateCouponBodyExtractor();

    @Override
    public final ActivateCouponResponse apply(Response<ActivateCouponResponse> response) {
        return (ActivateCouponResponse) ((Response) response).body();
    }
}
