/*
 * Returns a new RenewedPermissionViewModelObservable on each get() call, needing no dependencies.
 */
package de.jaltavo.app.entitlement.ui.renewed;

import dagger.internal.Factory;

public final class RenewedPermissionViewModelObservable_Factory implements Factory<RenewedPermissionViewModelObservable> {
  @Override
  public RenewedPermissionViewModelObservable get() {
    return new RenewedPermissionViewModelObservable();
  }

  /**
   * Holder idiom: the stateless factory instance is created only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final RenewedPermissionViewModelObservable_Factory INSTANCE = new RenewedPermissionViewModelObservable_Factory();
  }
}
