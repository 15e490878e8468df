/*
 * Dagger factory for the observable of the screen shown after a postal recovery code was
 * requested. Each get() returns a new instance, and InstanceHolder keeps one shared stateless
 * factory.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable_Factory();
  }
}
