/*
 * Builds a fresh backup overview observable on each get call, so no two callers share one.
 */
package de.jaltavo.app.trusteddevices.ui.backup.overview;

import dagger.internal.Factory;

public final class TrustedDevicesBackupOverviewViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesBackupOverviewViewModelObservable();
  }

  /**
   * The single shared factory, initialised on first access.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesBackupOverviewViewModelObservable_Factory INSTANCE = new TrustedDevicesBackupOverviewViewModelObservable_Factory();
  }
}
