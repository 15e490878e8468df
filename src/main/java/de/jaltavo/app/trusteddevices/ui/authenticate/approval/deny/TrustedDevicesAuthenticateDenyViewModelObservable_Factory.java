/*
 * Dagger factory for the deny screen's observable. Each get() returns a new
 * TrustedDevicesAuthenticateDenyViewModelObservable, and InstanceHolder keeps one shared factory,
 * which holds no state.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticateDenyViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticateDenyViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticateDenyViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticateDenyViewModelObservable_Factory();
  }
}
