/*
 * Creates a new EntitlementMissingViewModelObservable on every get() call, needing no
 * dependencies.
 */
package de.jaltavo.app.entitlement.ui;

import dagger.internal.Factory;

public final class EntitlementMissingViewModelObservable_Factory implements Factory<EntitlementMissingViewModelObservable> {
  @Override
  public EntitlementMissingViewModelObservable get() {
    return new EntitlementMissingViewModelObservable();
  }

  /**
   * Holder idiom: the single shared factory is created only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final EntitlementMissingViewModelObservable_Factory INSTANCE = new EntitlementMissingViewModelObservable_Factory();
  }
}
