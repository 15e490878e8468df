/*
 * When an item arrives, records the tile's campaign id for tracking twice: once through affiliate
 * tracking with the other fields left empty, and once through the campaign tracker as an INCID
 * campaign. The item itself is not read, and the function returns null.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.AdTile;
import de.jaltavo.core.api.data.DigitalShopListItem;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.tracking.campaigns.AffiliateTracking;
import de.jaltavo.core.tracking.campaigns.CampaignToTrack;
import de.jaltavo.core.tracking.campaigns.CampaignType;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class AdTrackingFunction implements Function1<DigitalShopListItem, Object> {
  public final AdTile tile;

  public AdTrackingFunction(final AdTile tile) {
    this.tile = tile;
  }

  @Override
  public final Object invoke(final DigitalShopListItem it) {
    // A null or blank campaign id skips both saves.
    if (!StringUtils.isNullOrBlank(tile.campaignId)) {
      AffiliateTracking.Companion.saveCampaigns(tile.trackingContext, "", "", tile.campaignId, "");
      tile.campaignTracker.saveCampaigns(Collections.singletonList(new CampaignToTrack(CampaignType.INCID, tile.campaignId)));
    }
    return null;
  }
}
