/*
 * Dagger members injector for LoginCaptchaView. It is empty, because the view injects itself
 * through the app component.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class LoginCaptchaView_MembersInjector implements MembersInjector<LoginCaptchaView> {
  private LoginCaptchaView_MembersInjector() {
  }

  public static MembersInjector<LoginCaptchaView> create() {
    return new LoginCaptchaView_MembersInjector();
  }

  @Override
  public void injectMembers(LoginCaptchaView instance) {
  }
}
