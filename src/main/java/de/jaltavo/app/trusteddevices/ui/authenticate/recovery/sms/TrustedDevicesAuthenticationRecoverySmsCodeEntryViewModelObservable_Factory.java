/*
 * Creates a new TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable on every get,
 * with no arguments and no state kept between calls.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable();
  }

  /**
   * INSTANCE is built once, when this holder is first accessed, and then shared.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable_Factory();
  }
}
