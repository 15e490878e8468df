/*
 * Request part that names a partner by its short name.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class PartnerShortnameType {
    public String partnerShortName;
}
