/*
 * Attaches stored campaign ids to the next tracked page view and then discards them. The campaign
 * list is read from shared preferences through the helper. It is removed before the page is sent,
 * so each stored set reaches only one page. Only trackPage is overridden here.
 */
package de.jaltavo.app.tracking.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.jaltavo.core.tracking.TrackingDecorator;
import de.jaltavo.core.tracking.campaigns.CampaignToTrack;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;
import de.jaltavo.core.tracking.omniture.OmnitureCoreTracker;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CampaignTrackingDecorator extends TrackingDecorator {
    public final CampaignTrackingHelper campaignTrackingHelper;

    public <T extends OmnitureCoreTracker> CampaignTrackingDecorator(T decoratedTracker, CampaignTrackingHelper campaignTrackingHelper) {
        super(decoratedTracker);
        this.campaignTrackingHelper = campaignTrackingHelper;
    }

    @Override
    public void trackPage(@NonNull final Bundle bundle) throws UnsupportedOperationException {
        // The TypeToken supplies the generic List<CampaignToTrack> type that Gson needs to
        // deserialize the stored JSON list.
        Type type = new TypeToken<List<CampaignToTrack>>() {}.getType();
        List<CampaignToTrack> savedCampaigns = (List<CampaignToTrack>) campaignTrackingHelper.getSharedPrefManager().getObject(CampaignTrackingHelper.PREFS_KEY, type, false);

        // With nothing stored, the caller's bundle is forwarded unchanged.
        if (savedCampaigns == null) {
            super.trackPage(bundle);
        } else {
            // Both keys are cleared before tracking, so a later page view does not send the same
            // campaigns again.
            campaignTrackingHelper.getSharedPrefManager().remove(CampaignTrackingHelper.PREFS_KEY);
            campaignTrackingHelper.getSharedPrefManager().preferences.remove("pb_camp_adobe_mc");
            Bundle modifiedBundle = new Bundle(bundle);
            // Each campaign is stored under its type's key, so two campaigns of the same type
            // leave only the later id.
            for (CampaignToTrack campaignTracking : savedCampaigns) {
                modifiedBundle.putString(campaignTracking.getType().getCampaignType(), campaignTracking.getCampaignId());
            }

            super.trackPage(modifiedBundle);
        }
    }
}
