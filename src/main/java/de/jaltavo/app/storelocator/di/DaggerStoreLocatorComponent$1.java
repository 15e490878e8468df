/*
 * Hands out the list activity's subcomponent factory lazily. Each get() creates a new inner
 * factory bound to the held component, so no factory exists until injection asks for one.
 */
package de.jaltavo.app.storelocator.di;

import javax.inject.Provider;

public class DaggerStoreLocatorComponent$1 implements Provider<StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector.StoreLocatorActivitySubcomponent.Factory> {
  public final DaggerStoreLocatorComponent component;

  public DaggerStoreLocatorComponent$1(DaggerStoreLocatorComponent component) {
    this.component = component;
  }

  @Override
  public StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector.StoreLocatorActivitySubcomponent.Factory get() {
    // The null fills the inner factory's marker parameter, which its empty constructor ignores.
    return component.new StoreLocatorActivitySubcomponentFactory(null);
  }
}
