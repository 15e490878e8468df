/*
 * Turns a coupon into a Maybe of its coupon code. A null coupon or a blank code completes empty,
 * so downstream sees no value; any other code is emitted as it is.
 */
package coupons.functions;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.coupon.data.coupon.Coupon;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.MaybeSource;

public final class CouponCodeMaybeMapper implements Function<Coupon, MaybeSource<String>> {
    public static final CouponCodeMaybeMapper INSTANCE = new CouponCodeMaybeMapper();

    @Override
    public final MaybeSource apply(Coupon coupon) {
        if(((Coupon) coupon) == null || (StringUtils.isNullOrBlank(((Coupon) coupon).getCouponCode()))) {
            return MaybeEmpty.INSTANCE;
        }

        return Maybe.just(((Coupon) coupon).getCouponCode());
    }
}
