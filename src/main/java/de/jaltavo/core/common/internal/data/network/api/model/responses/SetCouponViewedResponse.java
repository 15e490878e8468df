/*
 * Answer to setcouponviewed, with no data beyond the inherited fault.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class SetCouponViewedResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "setcouponviewed";
    }
}
