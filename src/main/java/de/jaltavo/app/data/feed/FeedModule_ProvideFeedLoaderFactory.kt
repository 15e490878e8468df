/*
 * Builds a FeedLoader around the general REST API for Dagger, with one new loader per get() call.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.data.network.api.RestApiGeneral

import javax.inject.Provider

class FeedModule_ProvideFeedLoaderFactory(
  val restApiGeneralProvider: Provider<RestApiGeneral>
) : Factory<FeedLoader> {
  override fun get(): FeedLoader = FeedLoader(restApiGeneralProvider.get())
}
