/*
 * Dagger members injector for LoginLegacyFragment. It has no fields to fill, so injectMembers does
 * nothing.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class LoginLegacyFragment_MembersInjector implements MembersInjector<LoginLegacyFragment> {
  private LoginLegacyFragment_MembersInjector() {
  }

  public static MembersInjector<LoginLegacyFragment> create() {
    return new LoginLegacyFragment_MembersInjector();
  }

  @Override
  public void injectMembers(LoginLegacyFragment instance) {
  }
}
