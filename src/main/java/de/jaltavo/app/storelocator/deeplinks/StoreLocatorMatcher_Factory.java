/*
 * Returns a new StoreLocatorMatcher on each get() call, with no dependencies. InstanceHolder keeps
 * one shared factory that callers reuse.
 */
package de.jaltavo.app.storelocator.deeplinks;

import dagger.internal.Factory;

public final class StoreLocatorMatcher_Factory implements Factory<StoreLocatorMatcher> {
  @Override
  public StoreLocatorMatcher get() {
    return new StoreLocatorMatcher();
  }

  public static final class InstanceHolder {
    public static final StoreLocatorMatcher_Factory INSTANCE = new StoreLocatorMatcher_Factory();
  }
}
