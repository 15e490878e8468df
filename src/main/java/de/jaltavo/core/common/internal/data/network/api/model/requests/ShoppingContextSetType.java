/*
 * Content of a shopping context: the partner short name, a category, a tracking reference and the
 * campaign codes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class ShoppingContextSetType {
    public PartnerShortnameType partner;
    public String category;
    public String trackingReference;
    public CampaignInformationType campaignInformation;
}
