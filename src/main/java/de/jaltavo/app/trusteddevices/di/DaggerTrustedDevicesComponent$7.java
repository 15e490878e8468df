/*
 * Raw Provider that, on each get(), creates a new
 * TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentFactory as an inner instance of
 * the stored component. Callers must cast the Object.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$7 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$7(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentFactory();
  }
}
