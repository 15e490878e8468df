/*
 * Builds a new OnlineShoppingMatcher on every get call, fetching the Navigator from its provider
 * at that moment rather than when the factory is created.
 */
package de.jaltavo.app.onlineshopping.deeplinks;

import dagger.internal.Factory;

import de.jaltavo.core.navigator.Navigator;

import javax.inject.Provider;

public final class OnlineShoppingMatcher_Factory implements Factory<OnlineShoppingMatcher> {
  public final Provider<Navigator> navigatorProvider;

  public OnlineShoppingMatcher_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnlineShoppingMatcher get() {
    return new OnlineShoppingMatcher(navigatorProvider.get());
  }
}
