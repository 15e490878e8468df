/*
 * Member injector for TrustedDevicesAuthenticateConfirmFragment with an empty injectMembers, so
 * the fragment is left exactly as passed in.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm;

import dagger.MembersInjector;

public final class TrustedDevicesAuthenticateConfirmFragment_MembersInjector implements MembersInjector<TrustedDevicesAuthenticateConfirmFragment> {
  @Override
  public void injectMembers(TrustedDevicesAuthenticateConfirmFragment instance) {
    // No members to inject.
  }
}
