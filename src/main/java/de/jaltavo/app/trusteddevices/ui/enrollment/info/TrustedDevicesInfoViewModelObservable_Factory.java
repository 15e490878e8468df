/*
 * Returns a new info observable on every get, with no caching and no constructor arguments.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info;

import dagger.internal.Factory;

public final class TrustedDevicesInfoViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesInfoViewModelObservable();
  }

  /**
   * The one shared factory, created when this holder first loads.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesInfoViewModelObservable_Factory INSTANCE = new TrustedDevicesInfoViewModelObservable_Factory();
  }
}
