/*
 * Supplies Dagger with a TeaserManager built from the same feed loader, database, preferences,
 * resources, user context and transformers that FeedManager uses, but without the connectivity
 * interactor.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

class FeedModule_ProvideTeaserManagerFactory(
  val feedLoaderProvider: Provider<FeedLoader>,
  val appDatabaseProvider: Provider<AppDatabase>,
  val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  val resourceHelperProvider: Provider<ResourceHelper>,
  val userContextManagerProvider: Provider<UserContextManager>,
  val transformersProvider: Provider<Transformers>
) : Factory<TeaserManager> {
  /**
   * Unlike the FeedManager factory, this call passes the arguments in field order with the loader
   * first, so the constructor call is the only place where that order has to match.
   */
  override fun get(): TeaserManager = TeaserManager(feedLoaderProvider.get(),
      appDatabaseProvider.get(), sharedPrefManagerProvider.get(), resourceHelperProvider.get(),
      userContextManagerProvider.get(), transformersProvider.get())
}
