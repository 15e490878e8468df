/*
 * Dagger members injector for TrustedDevicesPushLoginInfoViewModel with an empty injectMembers
 * that sets no fields.
 */
package de.jaltavo.app.trusteddevices.ui.push;

import dagger.MembersInjector;

public final class TrustedDevicesPushLoginInfoViewModel_MembersInjector implements MembersInjector<TrustedDevicesPushLoginInfoViewModel> {
  @Override
  public void injectMembers(TrustedDevicesPushLoginInfoViewModel instance) {
    // No members to inject.
  }
}
