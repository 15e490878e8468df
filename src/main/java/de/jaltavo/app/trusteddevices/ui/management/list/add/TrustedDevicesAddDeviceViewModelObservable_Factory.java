/*
 * A stateless factory whose get returns a newly built add device observable each time.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.add;

import dagger.internal.Factory;

public final class TrustedDevicesAddDeviceViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAddDeviceViewModelObservable();
  }

  /**
   * Every caller shares this INSTANCE, which is created when the holder is first accessed.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesAddDeviceViewModelObservable_Factory INSTANCE = new TrustedDevicesAddDeviceViewModelObservable_Factory();
  }
}
