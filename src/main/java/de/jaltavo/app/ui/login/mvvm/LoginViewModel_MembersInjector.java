/*
 * Dagger members injector whose injectMembers does nothing; LoginViewModel receives its
 * dependencies only through its constructor.
 */
package de.jaltavo.app.ui.login.mvvm;

import dagger.MembersInjector;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  @Override
  public void injectMembers(LoginViewModel instance) {
  }
}
