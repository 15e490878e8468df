/*
 * Dagger members injector for the permission fragment; injectMembers sets no fields.
 */
package de.jaltavo.app.ui.accountoverview;

import dagger.MembersInjector;

public final class AbstractMyAccountPermissionLegacyFragment_MembersInjector implements MembersInjector<AbstractMyAccountPermissionLegacyFragment> {
  @Override
  public void injectMembers(AbstractMyAccountPermissionLegacyFragment instance) {
  }
}
