/*
 * Stateless factory that creates a new TrustedDevicesApprovalAcceptViewModelObservable for every
 * get() call and needs no providers.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept;

import dagger.internal.Factory;

public final class TrustedDevicesApprovalAcceptViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesApprovalAcceptViewModelObservable();
  }

  /**
   * One shared factory instance, created lazily when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesApprovalAcceptViewModelObservable_Factory INSTANCE = new TrustedDevicesApprovalAcceptViewModelObservable_Factory();
  }
}
