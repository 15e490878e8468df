/*
 * Request part that names a campaign by an internal code and an external code.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class CampaignInformationType {
    public String internalCampaignCode;
    public String externalCampaignCode;
}
