/*
 * Get builds a new push observable every time it is called, and the factory holds no state.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push;

import dagger.internal.Factory;

public final class TrustedDevicesPushViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesPushViewModelObservable();
  }

  /**
   * The shared instance, built the first time the holder is accessed.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesPushViewModelObservable_Factory INSTANCE = new TrustedDevicesPushViewModelObservable_Factory();
  }
}
