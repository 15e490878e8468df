/*
 * Injects nothing into RenewedPermissionActivity; injectMembers has an empty body and no providers
 * are kept.
 */
package de.jaltavo.app.entitlement.ui.renewed;

import dagger.MembersInjector;

public final class RenewedPermissionActivity_MembersInjector implements MembersInjector<RenewedPermissionActivity> {
  public RenewedPermissionActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(RenewedPermissionActivity instance) {
  }
}
