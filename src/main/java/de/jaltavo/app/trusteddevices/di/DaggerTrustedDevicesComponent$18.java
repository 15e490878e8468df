/*
 * Raw Provider that builds a fresh TrustedDevicesOverviewFragmentSubcomponentFactory on every
 * get(). Each factory is an inner instance bound to the stored component.
 */
package de.jaltavo.app.trusteddevices.di;

import javax.inject.Provider;

public class DaggerTrustedDevicesComponent$18 implements Provider {
  public final DaggerTrustedDevicesComponent component;

  public DaggerTrustedDevicesComponent$18(DaggerTrustedDevicesComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrustedDevicesOverviewFragmentSubcomponentFactory();
  }
}
