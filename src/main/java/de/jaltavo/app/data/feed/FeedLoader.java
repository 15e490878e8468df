/*
 * Builds the Single chains that load the feed. Each method asks the REST API's session provider
 * for a session through get(false), transforms that result with a mapper built from the
 * environment's Payback configuration, and flat-maps it into a request step that also receives the
 * REST API and the user context. The two methods differ only in which mapper and which request
 * step they plug in.
 */
package de.jaltavo.app.data.feed;

import de.jaltavo.app.data.network.api.RestApiGeneral;
import de.jaltavo.app.data.usercontext.UserContext;
import de.jaltavo.core.config.environment.interfaces.Payback;

import app.feed.source.FeedStructureRequest;
import app.feed.source.FeedTeaserRequest;
import app.feed.source.FeedUrlMapper;
import app.feed.source.FeedUrlMapperAlt;

import io.reactivex.Single;

public class FeedLoader {
	public final RestApiGeneral restApi;

	public FeedLoader(RestApiGeneral restApi) {
		this.restApi = restApi;
	}

	public Single loadFeed(UserContext userContext) {
		RestApiGeneral restApi = this.restApi;
		Payback payback = restApi.getEnvironment().getPayback();
		return restApi.getSessionProvider().get(false).map(new FeedUrlMapper(payback)).flatMap(new FeedStructureRequest(restApi, userContext));
	}

	public Single loadFeedAlternate(UserContext userContext) {
		RestApiGeneral restApi = this.restApi;
		Payback payback = restApi.getEnvironment().getPayback();
		return restApi.getSessionProvider().get(false).map(new FeedUrlMapperAlt(payback)).flatMap(new FeedTeaserRequest(restApi, userContext));
	}
}
