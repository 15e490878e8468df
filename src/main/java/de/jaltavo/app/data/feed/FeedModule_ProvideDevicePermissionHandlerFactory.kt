/*
 * Supplies Dagger with a DevicePermissionHandler that combines the application, database,
 * notification helper, shared preferences and two biometrics interactors.
 */
package de.jaltavo.app.data.feed

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.util.notification.NotificationHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

class FeedModule_ProvideDevicePermissionHandlerFactory(
  val applicationProvider: Provider<Application>,
  val appDatabaseProvider: Provider<AppDatabase>,
  val notificationHelperProvider: Provider<NotificationHelper>,
  val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  val canUseBiometricsInteractorProvider: Provider<CanUseBiometricsInteractor>,
  val isBiometricFeatureEnabledInteractorProvider:
      Provider<IsBiometricFeatureEnabledInteractor>
) : Factory<DevicePermissionHandler> {
  /**
   * Constructs a new handler on every call. It pulls the six dependencies from their providers in
   * the same order as the constructor parameters, and a provider that throws aborts the whole
   * construction.
   */
  override fun get(): DevicePermissionHandler =
      DevicePermissionHandler(applicationProvider.get(), appDatabaseProvider.get(),
      notificationHelperProvider.get(), sharedPrefManagerProvider.get(),
      canUseBiometricsInteractorProvider.get(), isBiometricFeatureEnabledInteractorProvider.get())
}
