/*
 * Injects nothing into RenewedPermissionFragment; injectMembers is empty and no providers are
 * stored.
 */
package de.jaltavo.app.entitlement.ui.renewed;

import dagger.MembersInjector;

public final class RenewedPermissionFragment_MembersInjector implements MembersInjector<RenewedPermissionFragment> {
  public RenewedPermissionFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(RenewedPermissionFragment instance) {
  }
}
