/*
 * Dagger factory whose get builds a fresh TrustedDevicesPendingRequestsViewModelObservable on each
 * call, so each call returns a distinct object; the holder keeps a single factory.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests;

import dagger.internal.Factory;

public final class TrustedDevicesPendingRequestsViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesPendingRequestsViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesPendingRequestsViewModelObservable_Factory INSTANCE = new TrustedDevicesPendingRequestsViewModelObservable_Factory();
  }
}
