/*
 * Supplies the injector map with search activity subcomponent factories, a new one per get call,
 * each tied to the component passed in.
 */
package de.jaltavo.app.onlineshopping.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class SearchActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerOnlineShoppingComponent component;

  public SearchActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnlineShoppingSearchActivitySubcomponentFactory();
  }
}
