/*
 * Gson body of the legacy activatecoupon call, adding member token, coupon ID, activation time and
 * force flag to the consumer identification.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class ActivateCouponRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public String couponID;
    public String activatedAt;
    public boolean force;
}
