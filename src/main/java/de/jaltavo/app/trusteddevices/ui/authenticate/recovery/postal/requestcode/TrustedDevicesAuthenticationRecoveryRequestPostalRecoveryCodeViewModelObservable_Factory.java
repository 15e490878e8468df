/*
 * Dagger factory for the observable of the screen that requests a postal recovery code. Each get()
 * returns a new instance, and InstanceHolder holds a single factory, which keeps no state.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable_Factory();
  }
}
