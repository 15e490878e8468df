/*
 * Each get returns a separate, newly built recovery success observable; the factory caches
 * nothing.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticationRecoverySuccessViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticationRecoverySuccessViewModelObservable();
  }

  /**
   * Holds the single factory instance, created lazily when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticationRecoverySuccessViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticationRecoverySuccessViewModelObservable_Factory();
  }
}
