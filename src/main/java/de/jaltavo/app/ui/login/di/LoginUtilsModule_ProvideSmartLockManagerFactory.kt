/*
 * Implements a Dagger Factory that builds a new SmartLockManager on every get(). It resolves the
 * connectivity interactor and the storage manager at that moment.
 */
package de.jaltavo.app.ui.login.di

import dagger.internal.Factory

import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.storage.StorageManager

import javax.inject.Provider

public class LoginUtilsModule_ProvideSmartLockManagerFactory(
  val networkUtils: Provider<GetConnectivityInteractor>,
  val storageManager: Provider<StorageManager>,
) : Factory<SmartLockManager> {
  /**
   * The connectivity interactor stored as networkUtils is passed first, followed by the storage
   * manager.
   */
  public override fun `get`(): SmartLockManager = SmartLockManager(networkUtils.`get`(),
      storageManager.`get`())
}
