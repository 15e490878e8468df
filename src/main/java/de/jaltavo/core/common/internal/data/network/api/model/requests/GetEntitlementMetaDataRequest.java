/*
 * Request for entitlement metadata, selected by a list of entitlement short names.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import java.util.List;

public class GetEntitlementMetaDataRequest extends AuthorisedRequest {
    public List<String> entitlementShortNameListItem;
}
