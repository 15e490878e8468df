/*
 * Dagger members injector for TrustedDevicesOverviewFragment; injectMembers sets no fields and
 * leaves the instance unchanged.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview;

import dagger.MembersInjector;

public final class TrustedDevicesOverviewFragment_MembersInjector implements MembersInjector<TrustedDevicesOverviewFragment> {
  @Override
  public void injectMembers(TrustedDevicesOverviewFragment instance) {
    // No members to inject.
  }
}
