/*
 * Supplies TrustedDevicesMatcher instances to Dagger. The constructor stores two interactor
 * providers, and each get() takes one instance from each provider and passes them to the matcher,
 * the SetFeatureEnabledInteractor first and the IsFeatureEnabledInteractor second.
 */
package de.jaltavo.app.trusteddevices.deeplinks;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustedDevicesMatcher_Factory implements Factory<TrustedDevicesMatcher> {
  public final Provider<SetFeatureEnabledInteractor> setFeatureEnabledInteractorProvider;

  public final Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider;

  public TrustedDevicesMatcher_Factory(
      Provider<SetFeatureEnabledInteractor> setFeatureEnabledInteractorProvider,
      Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider) {
    this.setFeatureEnabledInteractorProvider = setFeatureEnabledInteractorProvider;
    this.isFeatureEnabledInteractorProvider = isFeatureEnabledInteractorProvider;
  }

  @Override
  public TrustedDevicesMatcher get() {
    // Nothing is cached here, so every call builds a new TrustedDevicesMatcher, and it asks each
    // provider for a fresh lookup.
    return new TrustedDevicesMatcher(setFeatureEnabledInteractorProvider.get(), isFeatureEnabledInteractorProvider.get());
  }
}
