/*
 * Supplies the injector map with fragment subcomponent factories; every get call creates a new
 * factory that injects through the stored component.
 */
package de.jaltavo.app.onlineshopping.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class FragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerOnlineShoppingComponent component;

  public FragmentSubcomponentFactoryProvider(DaggerOnlineShoppingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnlineShoppingFragmentSubcomponentFactory();
  }
}
