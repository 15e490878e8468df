/*
 * Member injector for TrustedDevicesViewModel whose injectMembers is empty, so no fields are set
 * on the view model.
 */
package de.jaltavo.app.trusteddevices.ui;

import dagger.MembersInjector;

public final class TrustedDevicesViewModel_MembersInjector implements MembersInjector<TrustedDevicesViewModel> {
  @Override
  public void injectMembers(TrustedDevicesViewModel instance) {
    // No members to inject.
  }
}
