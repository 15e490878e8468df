/*
 * Fills the three @Inject fields of AbstractLoginMaskView from providers passed in at
 * construction. Each injectMembers call asks every provider again, so the scoping of the bindings
 * decides whether instances are shared between views.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;
import de.jaltavo.app.ui.login.utils.LoginUtils;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for AbstractLoginMaskView: fills the fields it declares itself.
 */
public final class AbstractLoginMaskView_MembersInjector implements MembersInjector<AbstractLoginMaskView> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * The providers are stored without being resolved, so nothing is obtained until injectMembers
   * runs.
   */
  public AbstractLoginMaskView_MembersInjector(Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoginUtils> loginUtilsProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  @Override
  public void injectMembers(AbstractLoginMaskView instance) {
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.loginUtils = loginUtilsProvider.get();
  }
}
