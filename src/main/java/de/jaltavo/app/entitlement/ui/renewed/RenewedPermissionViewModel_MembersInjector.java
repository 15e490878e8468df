/*
 * Injects nothing into RenewedPermissionViewModel; injectMembers has an empty body and the
 * constructor takes no providers.
 */
package de.jaltavo.app.entitlement.ui.renewed;

import dagger.MembersInjector;

public final class RenewedPermissionViewModel_MembersInjector implements MembersInjector<RenewedPermissionViewModel> {
  public RenewedPermissionViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(RenewedPermissionViewModel instance) {
  }
}
