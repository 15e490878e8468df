/*
 * Supplies Dagger with a PermissionManager that joins the backend and device permission handlers.
 * Each get() builds a new manager from whatever those two providers return.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.data.permission.PermissionManager
import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler

import javax.inject.Provider

class FeedModule_ProvidePermissionManagerFactory(
  val backendPermissionHandlerProvider: Provider<BackendPermissionHandler>,
  val devicePermissionHandlerProvider: Provider<DevicePermissionHandler>
) : Factory<PermissionManager> {
  override fun get(): PermissionManager = PermissionManager(
      backendPermissionHandlerProvider.get(), devicePermissionHandlerProvider.get())
}
