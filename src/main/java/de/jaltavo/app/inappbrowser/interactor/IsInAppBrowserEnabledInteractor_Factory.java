/*
 * Dagger factory that builds IsInAppBrowserEnabledInteractor from a ResourceHelper provider and a
 * RemoteConfigManager provider. The providers are kept from construction. Each get() call resolves
 * both of them, resource helper first, and hands them to a newly constructed interactor instead of
 * caching one instance.
 */
package de.jaltavo.app.inappbrowser.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;

import javax.inject.Provider;

public final class IsInAppBrowserEnabledInteractor_Factory implements Factory<IsInAppBrowserEnabledInteractor> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public IsInAppBrowserEnabledInteractor_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public IsInAppBrowserEnabledInteractor get() {
    return new IsInAppBrowserEnabledInteractor(resourceHelperProvider.get(), remoteConfigManagerProvider.get());
  }
}
