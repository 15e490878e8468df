/*
 * Each get asks feedMatcherProvider for a FeedMatcher and passes it to
 * MainServicesModule.provideFeedService, which builds a new FeedService from it.
 */
package de.jaltavo.app

import dagger.internal.Factory

import de.jaltavo.app.deeplinks.matcher.FeedMatcher
import de.jaltavo.app.service.FeedService

import javax.inject.Provider

class MainServicesModule_Companion_ProvideFeedServiceFactory(
    val feedMatcherProvider: Provider<FeedMatcher>
) : Factory<FeedService> {

  override fun get(): FeedService {
    return MainServicesModule.provideFeedService(feedMatcherProvider.get())
  }
}
