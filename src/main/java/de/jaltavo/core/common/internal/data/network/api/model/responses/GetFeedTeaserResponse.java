package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;
import java.util.List;

/**
 * The feed teaser file: the teasers of one teaser type.
 */
public class GetFeedTeaserResponse extends MessageResponse {
    public List<TeaserListItem> teaserListItem;

    @Override
    public String getBackendCallName() {
        return "getFeedTeaser";
    }
}
