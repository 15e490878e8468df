/*
 * Member injector for TrustedDevicesApprovalAcceptViewModel that injects nothing, so calling
 * injectMembers has no effect on the instance.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept;

import dagger.MembersInjector;

public final class TrustedDevicesApprovalAcceptViewModel_MembersInjector implements MembersInjector<TrustedDevicesApprovalAcceptViewModel> {
  @Override
  public void injectMembers(TrustedDevicesApprovalAcceptViewModel instance) {
    // No members to inject.
  }
}
