/*
 * Dagger factory for the postal recovery code entry screen's observable. Each get() returns a new
 * instance, and InstanceHolder keeps one factory for all callers, since it holds no state.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable_Factory();
  }
}
