/*
 * Coupon filter listing distribution channels as BigInteger codes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigInteger;
import java.util.List;

public class CouponFilterType {
    public List<BigInteger> couponDistributionChannel;
}
