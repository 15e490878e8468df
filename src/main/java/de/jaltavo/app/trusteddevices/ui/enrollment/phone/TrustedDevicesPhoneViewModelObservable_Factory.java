/*
 * Returns a freshly built phone observable on each get; repeated calls never return the same
 * object.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone;

import dagger.internal.Factory;

public final class TrustedDevicesPhoneViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesPhoneViewModelObservable();
  }

  /**
   * The shared factory instance, created lazily.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesPhoneViewModelObservable_Factory INSTANCE = new TrustedDevicesPhoneViewModelObservable_Factory();
  }
}
