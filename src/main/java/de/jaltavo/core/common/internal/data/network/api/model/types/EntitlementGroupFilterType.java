/*
 * Holds a list of entitlement group strings and the requesting partner's short name.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class EntitlementGroupFilterType {
    public List<String> entitlementGroupListItem;
    public String requestingPartnerShortName;
}
