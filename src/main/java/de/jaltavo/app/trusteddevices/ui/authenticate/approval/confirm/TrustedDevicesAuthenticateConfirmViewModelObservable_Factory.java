/*
 * Stateless factory that builds a new TrustedDevicesAuthenticateConfirmViewModelObservable each
 * time get() is called, taking no dependencies.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm;

import dagger.internal.Factory;

public final class TrustedDevicesAuthenticateConfirmViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesAuthenticateConfirmViewModelObservable();
  }

  /**
   * Lazily created shared factory, initialized on first access to INSTANCE because the holder
   * class loads only then.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesAuthenticateConfirmViewModelObservable_Factory INSTANCE = new TrustedDevicesAuthenticateConfirmViewModelObservable_Factory();
  }
}
