/*
 * Supplies Dagger with a FeedManager assembled from the feed loader, database, preferences,
 * resources, user context, reactive transformers and connectivity interactor.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

class FeedModule_ProvideFeedManagerFactory(
  val feedLoaderProvider: Provider<FeedLoader>,
  val appDatabaseProvider: Provider<AppDatabase>,
  val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  val resourceHelperProvider: Provider<ResourceHelper>,
  val userContextManagerProvider: Provider<UserContextManager>,
  val transformersProvider: Provider<Transformers>,
  val getConnectivityInteractorProvider: Provider<GetConnectivityInteractor>
) : Factory<FeedManager> {
  /**
   * The argument order differs from the field order: FeedManager takes preferences and resources
   * first, then the loader and database. All seven types are distinct, so a constructor reordered
   * without matching this call fails to compile instead of silently swapping values.
   */
  override fun get(): FeedManager = FeedManager(sharedPrefManagerProvider.get(),
      resourceHelperProvider.get(), feedLoaderProvider.get(), appDatabaseProvider.get(),
      userContextManagerProvider.get(), transformersProvider.get(),
      getConnectivityInteractorProvider.get())
}
