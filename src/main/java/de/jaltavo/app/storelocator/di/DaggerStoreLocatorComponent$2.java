/*
 * Hands out the detail activity's subcomponent factory lazily. Each get() creates a new inner
 * factory tied to the held component, so nothing is built until injection requests it.
 */
package de.jaltavo.app.storelocator.di;

import javax.inject.Provider;

public class DaggerStoreLocatorComponent$2 implements Provider<StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector.StoreLocatorDetailActivitySubcomponent.Factory> {
  public final DaggerStoreLocatorComponent component;

  public DaggerStoreLocatorComponent$2(DaggerStoreLocatorComponent component) {
    this.component = component;
  }

  @Override
  public StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector.StoreLocatorDetailActivitySubcomponent.Factory get() {
    return component.new StoreLocatorDetailActivitySubcomponentFactory(null);
  }
}
