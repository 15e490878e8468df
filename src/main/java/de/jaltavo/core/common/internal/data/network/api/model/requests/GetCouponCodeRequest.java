/*
 * Request for the code of one coupon, named by its ID alone, with no member token field.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class GetCouponCodeRequest extends AuthorisedRequest {
    public String couponID;
}
