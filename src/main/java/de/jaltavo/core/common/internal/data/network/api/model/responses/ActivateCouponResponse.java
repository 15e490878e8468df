/*
 * Answer to the activatecoupon call; it adds no data beyond the inherited fault.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class ActivateCouponResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "activatecoupon";
    }
}
