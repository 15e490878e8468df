/*
 * Dagger factory for CardSelectionEvents, which has no constructor arguments, so a single factory
 * instance in InstanceHolder serves every caller.
 */
package de.jaltavo.app.cardselection.di;

import dagger.internal.Factory;

import de.jaltavo.app.cardselection.CardSelectionEvents;

public final class CardSelectionModule_ProvideCardSelectionEventsFactory implements Factory {
  @Override
  public Object get() {
    // Each call creates a new events object rather than returning a shared one.
    return new CardSelectionEvents();
  }

  public static final class InstanceHolder {
    public static final CardSelectionModule_ProvideCardSelectionEventsFactory INSTANCE = new CardSelectionModule_ProvideCardSelectionEventsFactory();
  }
}
