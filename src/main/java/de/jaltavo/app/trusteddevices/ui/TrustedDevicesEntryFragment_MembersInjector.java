/*
 * Member injector for TrustedDevicesEntryFragment whose injectMembers does nothing, so the
 * fragment gets no fields filled here.
 */
package de.jaltavo.app.trusteddevices.ui;

import dagger.MembersInjector;

public final class TrustedDevicesEntryFragment_MembersInjector implements MembersInjector<TrustedDevicesEntryFragment> {
  @Override
  public void injectMembers(TrustedDevicesEntryFragment instance) {
    // No members to inject.
  }
}
