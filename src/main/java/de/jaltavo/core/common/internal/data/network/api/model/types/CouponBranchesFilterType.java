/*
 * Filter that selects coupon branches by a single WGS84 position.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CouponBranchesFilterType {
    public Wgs84PositionType position;
}
