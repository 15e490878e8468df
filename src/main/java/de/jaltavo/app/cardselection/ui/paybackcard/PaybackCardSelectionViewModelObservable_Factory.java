/*
 * Dagger factory for the card-selection view-model observable in this package; it has no
 * dependencies, so a single shared factory sits in InstanceHolder.
 */
package de.jaltavo.app.cardselection.ui.paybackcard;

import dagger.internal.Factory;

public final class PaybackCardSelectionViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    // A new observable is created per call, with no caching.
    return new PaybackCardSelectionViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final PaybackCardSelectionViewModelObservable_Factory INSTANCE = new PaybackCardSelectionViewModelObservable_Factory();
  }
}
