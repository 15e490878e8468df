package app.feed;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.app.data.usercontext.ContextCaching;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.network.ConnectivityChecker;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Class that act as a lambda contract to deliver the feed depending on the connectivity state.
 * Unless an update is forced, or the device is online and the context cache asks for a refresh,
 * the stored tiles are used while the last update is recent enough and from the same date;
 * otherwise the feed is fetched.
 */
public final class ConnectivityFeedMapper implements Function<ConnectivityChecker.State, Maybe<List<TileItem>>> {

    public final FeedManager feedManager;
    public final ContextCaching contextCaching;
    public final boolean forceUpdate;
    public final String programName;

    public ConnectivityFeedMapper(FeedManager feedManager, ContextCaching contextCaching, boolean forceUpdate, String programName) {
        this.feedManager = feedManager;
        this.contextCaching = contextCaching;
        this.forceUpdate = forceUpdate;
        this.programName = programName;
    }

    @Override
    public Maybe<List<TileItem>> apply(ConnectivityChecker.State connectivityState) {
        // Stored tiles are considered only when no update is forced and the device is offline or
        // the cache asks for no refresh; shouldRefresh is not called while offline.
        if ((!(connectivityState instanceof ConnectivityChecker.State.Online) || !contextCaching.shouldRefresh()) && !forceUpdate) {
            String contextKey = contextCaching.contextKey;
            ZonedDateTime now = ZonedDateTime.now(TimeUtils.INSTANCE.getClock());
            SharedPrefManager sharedPrefManager = feedManager.sharedPrefs;
            // The key includes the context key, so each context keeps its own last update time.
            String key = AppConfigKeys.FEED_UPDATE_TIME + contextKey;
            Instant epoch = Instant.ofEpochMilli(0L);
            ZoneId zone = ZoneId.systemDefault();
            // When nothing is stored under the key, the fallback built from 0L in the system zone
            // is used.
            ZonedDateTime lastUpdate = sharedPrefManager.get(key, ZonedDateTime.class, ZonedDateTime.ofInstant(epoch, zone));
            // The resource value is scaled by 1000L into milliseconds as a long, so 900 gives
            // 900000 ms with no int overflow.
            boolean recent = lastUpdate.plus(feedManager.resourceHelper.getInteger(mx.payback.client.android.R.integer.feedstructure_max_age) * 1000L,
                    ChronoUnit.MILLIS).isAfter(now);
            boolean sameDate = now.toLocalDate().equals(lastUpdate.toLocalDate());
            if (recent && sameDate) {
                // ListToMaybe gives no value for an empty stored list. fetchFeed is called here as
                // an argument even when stored tiles are used.
                return feedManager.appDatabase.tileDao().loadAll().flatMap(ListToMaybe.instance)
                        .switchIfEmpty(feedManager.loadTiles(programName, contextCaching.userContext, contextCaching.contextKey));
            }
        }
        return feedManager.loadTiles(programName, contextCaching.userContext, contextCaching.contextKey);
    }
}
