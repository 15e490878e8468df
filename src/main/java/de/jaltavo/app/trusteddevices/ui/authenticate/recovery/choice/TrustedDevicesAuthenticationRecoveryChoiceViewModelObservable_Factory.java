/*
 * Dagger factory for the recovery choice screen's observable. Each get() creates a new
 * TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable, and InstanceHolder keeps a single
 * factory, which holds no state.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable_Factory();
  }
}
