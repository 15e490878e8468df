/*
 * Raw Provider that returns, as a plain Object, a new
 * TrustedDevicesPushLoginInfoFragmentSubcomponentFactory per get() call. The factory is tied to
 * the stored component.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$28 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$28(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesPushLoginInfoFragmentSubcomponentFactory();
  }
}
