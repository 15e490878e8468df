/*
 * Copies the teasers of an API response into a new list. Each item is rebuilt from its own fields
 * but stamped with the teaser type given at construction, so a whole feed gets tagged by one
 * mapper.
 */
package app.teaser.rx;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedTeaserResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Function} that maps {@link GetFeedTeaserResponse} into
 * {@link List} of {@link TeaserListItem}. This function also injects the "teaser type"
 * information.
 */
public final class TeaserListItemMapper implements Function<GetFeedTeaserResponse, List<TeaserListItem>> {
    public final String teaserType;

    public TeaserListItemMapper(String teaserType) {
        this.teaserType = teaserType;
    }

    @Override
    public List<TeaserListItem> apply(GetFeedTeaserResponse response) {

        List<TeaserListItem> items = new ArrayList<>();

        // A null response or a null item list gives an empty, mutable list rather than null.
        if (response == null || response.teaserListItem == null) {
            return items; // return empty list
        }

        // Order and count are kept: three items in the response give three new items in the same
        // order, each carrying teaserType as its last field.
        for (TeaserListItem i : response.teaserListItem) {
            items.add(
                    new TeaserListItem(
                            i.getTeaserTypeShortName(),
                            i.getTreatmentID(),
                            i.getTreatmentHeadline(),
                            i.getTreatmentSubline(),
                            i.getAppURL(),
                            i.getImageID(),
                            teaserType
                    )
            );
        }

        return items;
    }
}
