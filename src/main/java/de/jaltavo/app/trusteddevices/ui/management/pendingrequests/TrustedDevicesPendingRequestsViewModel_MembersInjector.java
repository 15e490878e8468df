/*
 * Dagger members injector for TrustedDevicesPendingRequestsViewModel; injectMembers is empty, so
 * injecting an instance changes nothing on it.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests;

import dagger.MembersInjector;

public final class TrustedDevicesPendingRequestsViewModel_MembersInjector implements MembersInjector<TrustedDevicesPendingRequestsViewModel> {
  @Override
  public void injectMembers(TrustedDevicesPendingRequestsViewModel instance) {
    // No members to inject.
  }
}
