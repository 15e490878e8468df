/*
 * Builds an AbTestingManager for Dagger from the application and the remote config manager, and
 * fetches each dependency from its provider at call time.
 */
package de.jaltavo.app.data.abtesting

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.core.data.remoteconfig.RemoteConfigManager

import javax.inject.Provider

class AbTestingModule_ProvideAbTestingManagerFactory(
  val applicationProvider: Provider<Application>,
  val remoteConfigManagerProvider: Provider<RemoteConfigManager>
) : Factory<AbTestingManager> {
  override fun get(): AbTestingManager = AbTestingManager(applicationProvider.get(),
      remoteConfigManagerProvider.get())
}
