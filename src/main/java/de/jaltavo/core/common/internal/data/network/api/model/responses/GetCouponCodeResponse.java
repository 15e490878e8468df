/*
 * Answer to getcouponcode. The codes arrive as a list of ExternalCodeType, so one coupon can come
 * with several codes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.ExternalCodeType;
import java.util.List;

public class GetCouponCodeResponse extends MessageResponse {
    public List<ExternalCodeType> couponCode;

    @Override
    public String getBackendCallName() {
        return "getcouponcode";
    }
}
