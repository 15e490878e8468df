/*
 * Dagger factory returning a new TrustedDevicesPushLoginInfoViewModelObservable from each get
 * call; InstanceHolder keeps one factory instance, created on first use of the holder.
 */
package de.jaltavo.app.trusteddevices.ui.push;

import dagger.internal.Factory;

public final class TrustedDevicesPushLoginInfoViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesPushLoginInfoViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final TrustedDevicesPushLoginInfoViewModelObservable_Factory INSTANCE = new TrustedDevicesPushLoginInfoViewModelObservable_Factory();
  }
}
