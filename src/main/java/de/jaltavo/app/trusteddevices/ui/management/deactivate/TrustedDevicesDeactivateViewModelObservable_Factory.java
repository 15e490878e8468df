/*
 * Get builds a new deactivate observable on each call; the factory has no dependencies and no
 * state.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate;

import dagger.internal.Factory;

public final class TrustedDevicesDeactivateViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesDeactivateViewModelObservable();
  }

  /**
   * The shared instance of this factory, created lazily.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesDeactivateViewModelObservable_Factory INSTANCE = new TrustedDevicesDeactivateViewModelObservable_Factory();
  }
}
