/*
 * Fills the five @Inject fields of AbstractReloginMaskView from providers passed in at
 * construction. injectMembers asks every provider on each call, so the scoping of the bindings
 * decides whether views share instances. The view reads loginSetting and userManager inside its
 * own constructor, so this injection must finish before those lines run.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for AbstractReloginMaskView: fills the fields it declares itself.
 */
public final class AbstractReloginMaskView_MembersInjector implements MembersInjector<AbstractReloginMaskView> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoginSetting> loginSettingProvider;

  private final Provider<DateConverter> dateConverterProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * The providers are stored without being resolved, so nothing is obtained until injectMembers
   * runs.
   */
  public AbstractReloginMaskView_MembersInjector(Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoginSetting> loginSettingProvider,
      Provider<DateConverter> dateConverterProvider, Provider<LoginUtils> loginUtilsProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginSettingProvider = loginSettingProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  @Override
  public void injectMembers(AbstractReloginMaskView instance) {
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.loginSetting = loginSettingProvider.get();
    instance.dateConverter = dateConverterProvider.get();
    instance.loginUtils = loginUtilsProvider.get();
  }
}
