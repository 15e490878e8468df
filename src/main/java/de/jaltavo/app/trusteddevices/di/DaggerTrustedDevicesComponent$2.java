/*
 * Raw Provider that returns, as a plain Object, a new
 * TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentFactory per get() call. The
 * factory is tied to the stored component.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$2 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$2(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentFactory();
  }
}
