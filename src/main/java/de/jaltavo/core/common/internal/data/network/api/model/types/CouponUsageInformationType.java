/*
 * Holds three int fields (usageType, numUsageMax and numUsageCurrent); any unset field reads 0.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CouponUsageInformationType {
    public int usageType;
    public int numUsageMax;
    public int numUsageCurrent;
}
