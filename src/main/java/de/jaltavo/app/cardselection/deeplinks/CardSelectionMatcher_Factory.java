/*
 * Dagger factory that builds a CardSelectionMatcher, which takes no dependencies, so one shared
 * factory in InstanceHolder is enough.
 */
package de.jaltavo.app.cardselection.deeplinks;

import dagger.internal.Factory;

public final class CardSelectionMatcher_Factory implements Factory {
  @Override
  public Object get() {
    // Each call builds a new matcher; nothing is cached here.
    return new CardSelectionMatcher();
  }

  public static final class InstanceHolder {
    public static final CardSelectionMatcher_Factory INSTANCE = new CardSelectionMatcher_Factory();
  }
}
