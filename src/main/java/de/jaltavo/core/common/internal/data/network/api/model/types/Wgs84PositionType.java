/*
 * Holds latitude and longitude as BigDecimal, keeping their decimal digits exactly.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigDecimal;

public class Wgs84PositionType {
    public BigDecimal latitude;
    public BigDecimal longitude;
}
