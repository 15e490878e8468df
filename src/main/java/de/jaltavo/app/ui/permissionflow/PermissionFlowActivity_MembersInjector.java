/*
 * Fills a PermissionFlowActivity's fields from four providers captured by the constructor. Each
 * injectMembers call fetches values from the first three providers with get() and assigns them
 * directly, so the target fields cannot be private. The relogin field gets the provider itself, so
 * the activity decides when to obtain a ReloginHelper.
 */
package de.jaltavo.app.ui.permissionflow;

import dagger.MembersInjector;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

/**
 * Implements MembersInjector for PermissionFlowActivity: fills the members it declares itself.
 */
public final class PermissionFlowActivity_MembersInjector implements MembersInjector<PermissionFlowActivity> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider;

  private final Provider<ReloginHelper> reloginHelperProvider;

  /**
   * Parameter order matches the order in which injectMembers assigns the fields.
   */
  public PermissionFlowActivity_MembersInjector(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider,
      Provider<ReloginHelper> reloginHelperProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.progressDialogMvvmHelperProvider = progressDialogMvvmHelperProvider;
    this.reloginHelperProvider = reloginHelperProvider;
  }

  @Override
  public void injectMembers(PermissionFlowActivity instance) {
    instance.sharedPrefManager = sharedPrefManagerProvider.get();
    instance.snackbarHelper = snackbarHelperProvider.get();
    instance.progressDialogMvvmHelper = progressDialogMvvmHelperProvider.get();
    // Unlike the lines above, no get() runs here, so injecting never creates a ReloginHelper.
    instance.reloginHelperProvider = reloginHelperProvider;
  }
}
