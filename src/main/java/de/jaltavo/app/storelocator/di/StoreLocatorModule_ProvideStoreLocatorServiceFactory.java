/*
 * Supplies StoreLocatorService to the store locator graph. The matcher and resource helper
 * providers are stored unchanged and asked once each per get call, matcher first, in the order the
 * service constructor takes them.
 */
package de.jaltavo.app.storelocator.di;

import dagger.internal.Factory;

import de.jaltavo.app.storelocator.StoreLocatorService;
import de.jaltavo.app.storelocator.deeplinks.StoreLocatorMatcher;
import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

/**
 * Builds a new service from what the providers give on each get(); the component caches it.
 */
public final class StoreLocatorModule_ProvideStoreLocatorServiceFactory implements Factory<StoreLocatorService> {
  /**
   * Public and final, so the providers cannot be swapped after construction.
   */
  public final Provider<StoreLocatorMatcher> storeLocatorMatcherProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public StoreLocatorModule_ProvideStoreLocatorServiceFactory(
      Provider<StoreLocatorMatcher> storeLocatorMatcherProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.storeLocatorMatcherProvider = storeLocatorMatcherProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public StoreLocatorService get() {
    return new StoreLocatorService(storeLocatorMatcherProvider.get(), resourceHelperProvider.get());
  }
}
