/*
 * Member injector for TrustedDevicesAuthenticateConfirmViewModel that sets no fields, so calling
 * injectMembers leaves the view model unchanged.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm;

import dagger.MembersInjector;

public final class TrustedDevicesAuthenticateConfirmViewModel_MembersInjector implements MembersInjector<TrustedDevicesAuthenticateConfirmViewModel> {
  @Override
  public void injectMembers(TrustedDevicesAuthenticateConfirmViewModel instance) {
    // No members to inject.
  }
}
