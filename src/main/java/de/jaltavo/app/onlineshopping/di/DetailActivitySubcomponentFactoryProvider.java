/*
 * Supplies the injector map with detail activity subcomponent factories, creating a new one bound
 * to the stored component on each get call.
 */
package de.jaltavo.app.onlineshopping.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class DetailActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerOnlineShoppingComponent component;

  public DetailActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnlineShoppingDetailActivitySubcomponentFactory();
  }
}
