/*
 * Copies dependencies from eight Dagger providers into the public fields of a BaseLegacyActivity.
 * The constructor only stores the providers. Each injectMembers call then reads seven of them and
 * passes the relogin provider itself. Injection must come before onCreate, which reads the helper
 * fields and the provider.
 */
package de.jaltavo.app.ui;

import dagger.MembersInjector;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseLegacyActivity: fills the fields every legacy activity shares.
 */
public final class BaseLegacyActivity_MembersInjector implements MembersInjector<BaseLegacyActivity> {
  /**
   * One provider per injected field, in the same order as the constructor parameters.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<LocationPermissionCollectHelper> locationPermissionCollectHelperProvider;

  private final Provider<TrackerDelegate> trackerDelegateProvider;

  private final Provider<ReloginHelper> reloginHelperProvider;

  /**
   * No provider is queried here, so building the injector creates none of the dependencies.
   */
  public BaseLegacyActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Environment> environmentProvider, Provider<SnackbarManager> snackbarManagerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<LocationPermissionCollectHelper> locationPermissionCollectHelperProvider,
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<ReloginHelper> reloginHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.environmentProvider = environmentProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.locationPermissionCollectHelperProvider = locationPermissionCollectHelperProvider;
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.reloginHelperProvider = reloginHelperProvider;
  }

  @Override
  public void injectMembers(BaseLegacyActivity instance) {
    // Values are fetched at injection time; whether two activities get the same helper depends on
    // the binding behind each provider. When an instance is injected twice, its fields simply take
    // the newly fetched values.
    instance.userManager = userManagerProvider.get();
    instance.environment = environmentProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.snackbarHelper = snackbarHelperProvider.get();
    instance.progressDialogHelper = progressDialogHelperProvider.get();
    instance.locationPermissionCollectHelper = locationPermissionCollectHelperProvider.get();
    instance.trackerDelegate = trackerDelegateProvider.get();
    // the provider itself is injected: the helper is taken from it in onCreate
    instance.reloginHelperProvider = reloginHelperProvider;
  }
}
