/*
 * Dagger factory for the card-selection runtime config. It needs no inputs, so a single shared
 * factory is kept in InstanceHolder.
 */
package de.jaltavo.app.cardselection.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;

public final class CardSelectionModule_ProvideCardSelectionConfigFactory implements Factory {
  @Override
  public Object get() {
    // Each get() returns a new, separate RuntimeConfig instance; any sharing has to come from a
    // scope applied outside this factory.
    return new RuntimeConfig<>();
  }

  public static final class InstanceHolder {
    public static final CardSelectionModule_ProvideCardSelectionConfigFactory INSTANCE = new CardSelectionModule_ProvideCardSelectionConfigFactory();
  }
}
