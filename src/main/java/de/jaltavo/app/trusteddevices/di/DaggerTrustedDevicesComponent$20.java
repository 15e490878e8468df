/*
 * Raw Provider that returns, as a plain Object, a new
 * TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentFactory per get() call. The factory
 * is tied to the stored component.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$20 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$20(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentFactory();
  }
}
