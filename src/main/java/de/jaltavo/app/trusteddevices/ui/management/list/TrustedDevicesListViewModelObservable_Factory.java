/*
 * Produces a fresh list observable on every get and never reuses an earlier one.
 */
package de.jaltavo.app.trusteddevices.ui.management.list;

import dagger.internal.Factory;

public final class TrustedDevicesListViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesListViewModelObservable();
  }

  /**
   * The single factory instance, created when the holder is first accessed.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesListViewModelObservable_Factory INSTANCE = new TrustedDevicesListViewModelObservable_Factory();
  }
}
