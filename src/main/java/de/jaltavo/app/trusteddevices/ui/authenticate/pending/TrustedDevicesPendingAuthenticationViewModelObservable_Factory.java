/*
 * Dagger factory for the pending authentication screen's observable. Each get() returns a new
 * instance, and InstanceHolder shares one stateless factory across all callers.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending;

import dagger.internal.Factory;

public final class TrustedDevicesPendingAuthenticationViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesPendingAuthenticationViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesPendingAuthenticationViewModelObservable_Factory INSTANCE = new TrustedDevicesPendingAuthenticationViewModelObservable_Factory();
  }
}
