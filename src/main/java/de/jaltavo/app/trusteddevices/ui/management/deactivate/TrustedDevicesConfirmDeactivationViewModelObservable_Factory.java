/*
 * Gives out a separate confirm deactivation observable each time get is called; the factory has no
 * fields.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate;

import dagger.internal.Factory;

public final class TrustedDevicesConfirmDeactivationViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesConfirmDeactivationViewModelObservable();
  }

  /**
   * Holds the single shared factory, built on first use.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesConfirmDeactivationViewModelObservable_Factory INSTANCE = new TrustedDevicesConfirmDeactivationViewModelObservable_Factory();
  }
}
