/*
 * Member injector for TrustedDevicesEntryViewModel with an empty injectMembers, so the view model
 * receives no injected fields.
 */
package de.jaltavo.app.trusteddevices.ui;

import dagger.MembersInjector;

public final class TrustedDevicesEntryViewModel_MembersInjector implements MembersInjector<TrustedDevicesEntryViewModel> {
  @Override
  public void injectMembers(TrustedDevicesEntryViewModel instance) {
    // No members to inject.
  }
}
