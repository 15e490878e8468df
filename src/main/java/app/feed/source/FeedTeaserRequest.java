/*
 * Does for teaser files what the structure request does: it maps a base URL to a Retrofit teaser
 * call picked by the class of the user context, with the API and context fixed at construction.
 * The result is typed Single<?>, so callers get no specific teaser response type from this method.
 */
package app.feed.source;

import de.jaltavo.app.data.network.api.RestApiGeneral;
import de.jaltavo.app.data.usercontext.UserContext;
import de.jaltavo.core.common.internal.data.errors.PaybackError;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

/**
 * Requests the feed teaser file that matches the {@link UserContext} below the given base URL.
 * Unknown contexts give an error.
 */
public final class FeedTeaserRequest implements Function<String, Single<?>> {
    public final RestApiGeneral restApi;
    public final UserContext userContext;

    public FeedTeaserRequest(RestApiGeneral restApi, UserContext userContext) {
        this.restApi = restApi;
        this.userContext = userContext;
    }

    @Override
    public Single<?> apply(String baseUrl) {
        Single<?> feedTeaser;
        // The first matching subtype decides. For a NightAtHome context and base "base/", the call
        // goes to "base/feed_teaser_nightathome.json".
        if (userContext instanceof UserContext.DayAtHome) {
            feedTeaser = restApi.getApi().getFeedTeaser(baseUrl + "feed_teaser_dayathome.json");
        } else if (userContext instanceof UserContext.OnTheGo) {
            feedTeaser = restApi.getApi().getFeedTeaser(baseUrl + "feed_teaser_onthego.json");
        } else if (userContext instanceof UserContext.NightAtHome) {
            feedTeaser = restApi.getApi().getFeedTeaser(baseUrl + "feed_teaser_nightathome.json");
        } else if (userContext instanceof UserContext.Test) {
            feedTeaser = restApi.getApi().getFeedTeaser(baseUrl + "feed_teaser_test.json");
        } else if (userContext instanceof UserContext.AtPos) {
            // Partner short name "dm" with base "base/" gives "base/feed_teaser_atpos_dm.json"; the
            // base URL must end with its separator.
            feedTeaser = restApi.getApi().getFeedTeaser(String.format("%sfeed_teaser_atpos_%s.json", baseUrl,
                    ((UserContext.AtPos) userContext).getPartnerShortname()));
        } else {
            // Unknown or null contexts yield a Single that fails with this error when subscribed,
            // so callers see it through onError rather than as an exception thrown from apply.
            PaybackError error = new PaybackError("Unknown user context");
            feedTeaser = new SingleError<>(Functions.justCallable(error));
        }
        return feedTeaser;
    }
}
