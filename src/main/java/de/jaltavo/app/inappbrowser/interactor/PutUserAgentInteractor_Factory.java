/*
 * Dagger factory that builds PutUserAgentInteractor around a StorageManager. Each get() call
 * resolves the stored provider and constructs a new interactor rather than reusing an earlier one.
 */
package de.jaltavo.app.inappbrowser.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.storage.StorageManager;

import javax.inject.Provider;

public final class PutUserAgentInteractor_Factory implements Factory<PutUserAgentInteractor> {
  public final Provider<StorageManager> storageManagerProvider;

  public PutUserAgentInteractor_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PutUserAgentInteractor get() {
    return new PutUserAgentInteractor(storageManagerProvider.get());
  }
}
