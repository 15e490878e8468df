/*
 * Gson type token that captures the generic type ArrayList of CampaignToTrack for deserialization.
 */
package de.jaltavo.core.tracking.campaigns

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

private class CampaignTrackingHelperTypeToken(helper: CampaignTrackingHelper) : TypeToken<ArrayList<CampaignToTrack>>()
