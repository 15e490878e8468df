/*
 * Supplies Dagger with a BackendPermissionHandler built from the REST core API, shared
 * preferences, user manager, feed config and entitlements interactor.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

class FeedModule_ProvideBackendPermissionHandlerFactory(
  val restApiCoreProvider: Provider<RestApiCore>,
  val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  val userManagerProvider: Provider<UserManager>,
  val feedConfigProvider: Provider<FeedConfig>,
  val getEntitlementsInteractorProvider: Provider<GetEntitlementsInteractor>
) : Factory<BackendPermissionHandler> {
  /**
   * Each call asks every provider for its value again and builds a new handler, passing the values
   * in declaration order. Whether the dependencies are shared instances depends on how those
   * providers are scoped, not on this factory.
   */
  override fun get(): BackendPermissionHandler =
      BackendPermissionHandler(restApiCoreProvider.get(), sharedPrefManagerProvider.get(),
      userManagerProvider.get(), feedConfigProvider.get(),
      getEntitlementsInteractorProvider.get())
}
