/*
 * Dagger members injector for LoginActivity. injectMembers does nothing, because no fields are
 * injected.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private LoginActivity_MembersInjector() {
  }

  public static MembersInjector<LoginActivity> create() {
    return new LoginActivity_MembersInjector();
  }

  @Override
  public void injectMembers(LoginActivity instance) {
  }
}
