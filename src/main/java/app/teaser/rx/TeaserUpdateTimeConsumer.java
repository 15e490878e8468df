/*
 * Records when a teaser list was last received by storing the current time in shared preferences.
 * The key is the teaser update-time key plus a suffix, so each suffix keeps its own timestamp. The
 * items themselves are not read.
 */
package app.teaser.rx;

import de.jaltavo.app.data.teaser.TeaserManager;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * A {@link Consumer} that stores the Teaser update timestamp in the {@link TeaserManager}'s config store.
 */
public final class TeaserUpdateTimeConsumer implements Consumer<List<TeaserListItem>> {
    public final TeaserManager teaserManager;
    public final String suffix;

    public TeaserUpdateTimeConsumer(TeaserManager teaserManager, String suffix) {
        this.teaserManager = teaserManager;
        this.suffix = suffix;
    }

    @Override
    public void accept(List<TeaserListItem> items) {
        // The key is plain string concatenation: an empty suffix writes to the bare
        // TEASER_UPDATE_TIME key. The time comes from TimeUtils' clock, not the system default
        // zone clock.
        teaserManager.sharedPrefManager.put(AppConfigKeys.TEASER_UPDATE_TIME + suffix,
                ZonedDateTime.now(TimeUtils.INSTANCE.getClock()));
    }
}
