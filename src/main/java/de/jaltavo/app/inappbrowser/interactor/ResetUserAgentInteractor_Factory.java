/*
 * Dagger factory for ResetUserAgentInteractor, which needs just a StorageManager. The provider is
 * held from construction and resolved on each get() call to build a fresh interactor.
 */
package de.jaltavo.app.inappbrowser.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.storage.StorageManager;

import javax.inject.Provider;

public final class ResetUserAgentInteractor_Factory implements Factory<ResetUserAgentInteractor> {
  public final Provider<StorageManager> storageManagerProvider;

  public ResetUserAgentInteractor_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ResetUserAgentInteractor get() {
    return new ResetUserAgentInteractor(storageManagerProvider.get());
  }
}
