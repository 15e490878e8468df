/*
 * Request for the member's coupons, narrowed by a position, by validity periods and by a coupon
 * filter, each held in its own field.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.CouponFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponPeriodType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.Wgs84PositionType;
import java.util.List;

public class GetCouponsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public LocationFilter locationFilter;
    /**
     * The periods are a list, so several validity periods can be asked for in one call.
     */
    public List<CouponPeriodType> couponPeriodFilter;
    public CouponFilterType couponFilter;

    /**
     * Wraps a single position in its own nested type, the same shape as the position field in
     * CouponBranchesFilterType.
     */
    public static class LocationFilter {
        public Wgs84PositionType position;
    }
}
