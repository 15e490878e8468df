/*
 * Each call to get creates a distinct success observable; this factory keeps nothing between
 * calls.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.success;

import dagger.internal.Factory;

public final class TrustedDevicesSuccessViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesSuccessViewModelObservable();
  }

  /**
   * INSTANCE is created once and reused by every caller that reads it.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesSuccessViewModelObservable_Factory INSTANCE = new TrustedDevicesSuccessViewModelObservable_Factory();
  }
}
