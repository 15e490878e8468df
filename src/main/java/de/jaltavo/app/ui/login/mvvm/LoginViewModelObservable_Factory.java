/*
 * Dagger factory that creates a new LoginViewModelObservable on every get call, asking each of its
 * four providers for a value each time instead of caching an instance.
 */
package de.jaltavo.app.ui.login.mvvm;

import dagger.internal.Factory;

import de.jaltavo.app.ui.login.LoginSetting;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

public final class LoginViewModelObservable_Factory implements Factory<LoginViewModelObservable> {
  public final Provider<LoginUtils> utilsProvider;

  public final Provider<LoginSetting> loginSettingProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<DateConverter> dateConverterProvider;

  public LoginViewModelObservable_Factory(Provider<LoginUtils> utilsProvider,
      Provider<LoginSetting> loginSettingProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<DateConverter> dateConverterProvider) {
    this.utilsProvider = utilsProvider;
    this.loginSettingProvider = loginSettingProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.dateConverterProvider = dateConverterProvider;
  }

  @Override
  public LoginViewModelObservable get() {
    // The argument order must match the constructor: LoginUtils first, then LoginSetting,
    // ResourceHelper and DateConverter.
    return new LoginViewModelObservable(utilsProvider.get(), loginSettingProvider.get(), resourceHelperProvider.get(), dateConverterProvider.get());
  }
}
