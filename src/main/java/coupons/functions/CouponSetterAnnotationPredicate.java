/*
 * Accepts reflected methods carrying the CouponSetter annotation; getAnnotation only sees
 * annotations retained at runtime. A non-Method input throws ClassCastException.
 */
package coupons.functions;

import de.jaltavo.coupon.data.coupon.CouponSetter;

import io.reactivex.functions.Predicate;

import java.lang.reflect.Method;

public final class CouponSetterAnnotationPredicate implements Predicate {
    public static final CouponSetterAnnotationPredicate INSTANCE = new CouponSetterAnnotationPredicate();

    @Override
    public final boolean test(Object method) {
        return ((Method) method).getAnnotation(CouponSetter.class) != null;
    }
}
