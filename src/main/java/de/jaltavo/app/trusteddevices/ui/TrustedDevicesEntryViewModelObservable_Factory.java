/*
 * Stateless factory that returns a new TrustedDevicesEntryViewModelObservable on every get() call.
 */
package de.jaltavo.app.trusteddevices.ui;

import dagger.internal.Factory;

public final class TrustedDevicesEntryViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesEntryViewModelObservable();
  }

  /**
   * The holder class creates the shared factory only when INSTANCE is first accessed.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesEntryViewModelObservable_Factory INSTANCE = new TrustedDevicesEntryViewModelObservable_Factory();
  }
}
