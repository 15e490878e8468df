/*
 * Serves as an RxJava mapping step that turns a base URL into a Retrofit feed structure call. The
 * API and the user context are fixed at construction, so only the URL varies per call. Each known
 * branch appends a fixed file name to the base URL by plain concatenation, so the base URL must
 * already end with its path separator.
 */
package app.feed.source;

import de.jaltavo.app.data.network.api.RestApiGeneral;
import de.jaltavo.app.data.usercontext.UserContext;
import de.jaltavo.core.common.internal.data.errors.PaybackError;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedStructureResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

import retrofit2.Response;

/**
 * Requests the feed structure file that matches the {@link UserContext} below the given base URL.
 * Unknown contexts give an error.
 */
public final class FeedStructureRequest implements Function<String, Single<Response<GetFeedStructureResponse>>> {
    public final RestApiGeneral restApi;
    public final UserContext userContext;

    public FeedStructureRequest(RestApiGeneral restApi, UserContext userContext) {
        this.restApi = restApi;
        this.userContext = userContext;
    }

    @Override
    public Single<Response<GetFeedStructureResponse>> apply(String baseUrl) {
        Single<Response<GetFeedStructureResponse>> feedStructure;
        // The checks run in this order and the first matching subtype wins. For example, a
        // DayAtHome context with base "base/" requests "base/feed_structure_dayathome.json".
        if (userContext instanceof UserContext.DayAtHome) {
            feedStructure = restApi.getApi().getFeedStructure(baseUrl + "feed_structure_dayathome.json");
        } else if (userContext instanceof UserContext.OnTheGo) {
            feedStructure = restApi.getApi().getFeedStructure(baseUrl + "feed_structure_onthego.json");
        } else if (userContext instanceof UserContext.NightAtHome) {
            feedStructure = restApi.getApi().getFeedStructure(baseUrl + "feed_structure_nightathome.json");
        } else if (userContext instanceof UserContext.Test) {
            feedStructure = restApi.getApi().getFeedStructure(baseUrl + "feed_structure_test.json");
        } else if (userContext instanceof UserContext.AtPos) {
            // The partner short name is inserted with %s. "dm" gives
            // "base/feed_structure_atpos_dm.json", and a null name gives
            // "base/feed_structure_atpos_null.json".
            feedStructure = restApi.getApi().getFeedStructure(String.format("%sfeed_structure_atpos_%s.json", baseUrl,
                    ((UserContext.AtPos) userContext).getPartnerShortname()));
        } else {
            // This branch covers any context outside the five checked kinds, including null, since
            // instanceof is false for null. The method does not throw here; it returns a Single
            // that fails with this error once subscribed, so the error reaches callers through
            // onError in the stream.
            PaybackError error = new PaybackError("Unknown user context");
            feedStructure = new SingleError<>(Functions.justCallable(error));
        }
        return feedStructure;
    }
}
