package app.feed;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Class that act as a lambda contract to store the time of the last successful update under the given name.
 */
public final class SaveUpdateTimeConsumer implements Consumer<List<TileItem>> {
    public final FeedManager feedManager;
    public final String programName;

    public SaveUpdateTimeConsumer(FeedManager feedManager, String programName) {
        this.feedManager = feedManager;
        this.programName = programName;
    }

    @Override
    public void accept(List<TileItem> tileItems) {
        // The tile list is ignored. Only the current time from the shared clock is stored, under
        // FEED_UPDATE_TIME plus programName.
        feedManager.sharedPrefs.putObject(AppConfigKeys.FEED_UPDATE_TIME + programName,
                ZonedDateTime.now(TimeUtils.INSTANCE.getClock()));
    }
}
