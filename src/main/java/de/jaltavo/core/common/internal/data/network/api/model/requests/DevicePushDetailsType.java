/*
 * Push registration details: the push token string, plus the device classification and operating
 * system as BigInteger codes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import java.math.BigInteger;

public class DevicePushDetailsType {
    public String pushToken;
    public BigInteger deviceClassification;
    public BigInteger operatingSystem;
}
