/*
 * Builds a new summary observable on every get, without taking any dependencies.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary;

import dagger.internal.Factory;

public final class TrustedDevicesSummaryViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesSummaryViewModelObservable();
  }

  /**
   * The one factory object, initialised lazily through this holder class.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesSummaryViewModelObservable_Factory INSTANCE = new TrustedDevicesSummaryViewModelObservable_Factory();
  }
}
