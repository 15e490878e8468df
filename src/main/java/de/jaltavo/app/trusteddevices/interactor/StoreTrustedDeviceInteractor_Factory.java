/*
 * Creates a StoreTrustedDeviceInteractor around the TrustedDevicesRepository from its single
 * provider; the repository is fetched on each get() call, not when the factory is built.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;

import javax.inject.Provider;

public final class StoreTrustedDeviceInteractor_Factory implements Factory {
  public final Provider<TrustedDevicesRepository> repositoryProvider;

  public StoreTrustedDeviceInteractor_Factory(Provider<TrustedDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new StoreTrustedDeviceInteractor(repositoryProvider.get());
  }
}
