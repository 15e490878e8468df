/*
 * Public-field holder of a reference date string and an int period query.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CouponPeriodType {
    public String referenceDate;
    public int periodQuery;
}
