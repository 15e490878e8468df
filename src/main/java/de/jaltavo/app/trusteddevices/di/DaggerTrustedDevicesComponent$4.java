/*
 * Raw Provider that, on each get(), creates a new
 * TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentFactory as an
 * inner instance of the stored component. No factory is reused, and callers must cast the Object.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$4 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$4(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentFactory();
  }
}
