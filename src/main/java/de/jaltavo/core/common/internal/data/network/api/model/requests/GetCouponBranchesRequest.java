/*
 * Request for the branches of one coupon near a position, fetched page by page. It has no member
 * token field, only the coupon ID, the location filter and the pagination.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.CouponBranchesFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PaginationType;

public class GetCouponBranchesRequest extends AuthorisedRequest {
    public String couponID;
    public CouponBranchesFilterType locationFilter;
    public PaginationType pagination;
}
