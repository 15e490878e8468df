/*
 * Dagger members injector for TrustedDevicesOverviewViewModel; injectMembers sets no fields and
 * returns at once.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview;

import dagger.MembersInjector;

public final class TrustedDevicesOverviewViewModel_MembersInjector implements MembersInjector<TrustedDevicesOverviewViewModel> {
  @Override
  public void injectMembers(TrustedDevicesOverviewViewModel instance) {
    // No members to inject.
  }
}
