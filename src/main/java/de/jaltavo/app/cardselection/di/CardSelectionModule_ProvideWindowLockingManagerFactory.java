/*
 * Dagger factory for WindowLockingManager, which has no dependencies, so one shared factory is
 * exposed through InstanceHolder.
 */
package de.jaltavo.app.cardselection.di;

import dagger.internal.Factory;

import de.jaltavo.app.cardselection.helpers.WindowLockingManager;

public final class CardSelectionModule_ProvideWindowLockingManagerFactory implements Factory {
  @Override
  public Object get() {
    // Each call creates a new manager, and with it a new Handler and its own brightness and unlock
    // state.
    return new WindowLockingManager();
  }

  public static final class InstanceHolder {
    public static final CardSelectionModule_ProvideWindowLockingManagerFactory INSTANCE = new CardSelectionModule_ProvideWindowLockingManagerFactory();
  }
}
