/*
 * Dagger factory for the card-drawer view-model observable; it has no dependencies, so a single
 * shared factory sits in InstanceHolder.
 */
package de.jaltavo.app.cardselection.ui.paybackcarddrawer;

import dagger.internal.Factory;

public final class PaybackCardDrawerViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    // A new observable is created per call, with no caching.
    return new PaybackCardDrawerViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final PaybackCardDrawerViewModelObservable_Factory INSTANCE = new PaybackCardDrawerViewModelObservable_Factory();
  }
}
