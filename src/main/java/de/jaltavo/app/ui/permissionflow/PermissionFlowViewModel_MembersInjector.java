/*
 * Member injector whose injectMembers does nothing to the given PermissionFlowViewModel instance.
 */
package de.jaltavo.app.ui.permissionflow;

import dagger.MembersInjector;

public final class PermissionFlowViewModel_MembersInjector implements MembersInjector<PermissionFlowViewModel> {
  @Override
  public void injectMembers(PermissionFlowViewModel instance) {
    // PermissionFlowViewModel declares no injected members
  }
}
