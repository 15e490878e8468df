/*
 * Creates a new confirm deregister observable on each get; nothing is stored between calls.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.remove;

import dagger.internal.Factory;

public final class TrustedDevicesConfirmDeregisterViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesConfirmDeregisterViewModelObservable();
  }

  /**
   * The shared factory instance, built when this holder class is initialised.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesConfirmDeregisterViewModelObservable_Factory INSTANCE = new TrustedDevicesConfirmDeregisterViewModelObservable_Factory();
  }
}
