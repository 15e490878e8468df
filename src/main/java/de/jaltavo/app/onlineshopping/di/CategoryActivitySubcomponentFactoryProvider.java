/*
 * Supplies the injector map with category activity subcomponent factories: each get call creates a
 * new factory bound to the component given at construction.
 */
package de.jaltavo.app.onlineshopping.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class CategoryActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerOnlineShoppingComponent component;

  public CategoryActivitySubcomponentFactoryProvider(DaggerOnlineShoppingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnlineShoppingCategoryActivitySubcomponentFactory();
  }
}
