/*
 * A stateless factory that returns a newly built explanation observable on each get.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation;

import dagger.internal.Factory;

public final class TrustedDevicesExplanationViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesExplanationViewModelObservable();
  }

  /**
   * The holder class delays creating the shared INSTANCE until it is first used.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesExplanationViewModelObservable_Factory INSTANCE = new TrustedDevicesExplanationViewModelObservable_Factory();
  }
}
