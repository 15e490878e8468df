/*
 * Supplies the injector map with legacy search activity subcomponent factories; each get call
 * creates a new factory bound to the stored component instance.
 */
package de.jaltavo.app.onlineshopping.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class SearchLegacyActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerOnlineShoppingComponent component;

  public SearchLegacyActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnlineShoppingSearchLegacyActivitySubcomponentFactory();
  }
}
