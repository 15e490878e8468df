/*
 * Maps a coupon code response to a Maybe holding the first entry's external code number. A null
 * response or an empty couponCode list yields a Maybe of an empty string rather than an empty
 * Maybe, so downstream always receives a value.
 */
package coupons.functions;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponCodeResponse;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.MaybeSource;

public final class CouponCodeFromResponseMapper implements Function<GetCouponCodeResponse, MaybeSource<String>> {
    public static final CouponCodeFromResponseMapper INSTANCE = new CouponCodeFromResponseMapper();

    @Override
    public final MaybeSource apply(GetCouponCodeResponse response) {
        if(((GetCouponCodeResponse) response) == null || ((GetCouponCodeResponse) response).couponCode.isEmpty()) {
        }
        else {
            // Only index 0 is used; with two codes, the second is ignored.
            return Maybe.just(((GetCouponCodeResponse) response).couponCode.get(0).mExternalCodeNumber);
        }

        return new MaybeJust("");
    }
}
