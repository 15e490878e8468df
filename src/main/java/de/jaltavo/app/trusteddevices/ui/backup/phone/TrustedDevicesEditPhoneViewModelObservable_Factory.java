/*
 * Each get call returns a new edit phone observable; the factory itself has no state.
 */
package de.jaltavo.app.trusteddevices.ui.backup.phone;

import dagger.internal.Factory;

public final class TrustedDevicesEditPhoneViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesEditPhoneViewModelObservable();
  }

  /**
   * INSTANCE is the one shared factory, created lazily.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesEditPhoneViewModelObservable_Factory INSTANCE = new TrustedDevicesEditPhoneViewModelObservable_Factory();
  }
}
