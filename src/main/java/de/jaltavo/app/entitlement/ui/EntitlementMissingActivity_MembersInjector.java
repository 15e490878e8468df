/*
 * Injects an EntitlementMissingActivity's fields after the activity exists, since the platform
 * creates activities itself and constructor injection is not available. The snackbar and progress
 * dialog helpers are resolved once at injection time, while the relogin dependency is handed over
 * as a provider.
 */
package de.jaltavo.app.entitlement.ui;

import dagger.MembersInjector;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;

import javax.inject.Provider;

public final class EntitlementMissingActivity_MembersInjector implements MembersInjector<EntitlementMissingActivity> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider;

  private final Provider<ReloginHelper> reloginHelperProvider;

  public EntitlementMissingActivity_MembersInjector(Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider,
      Provider<ReloginHelper> reloginHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.progressDialogMvvmHelperProvider = progressDialogMvvmHelperProvider;
    this.reloginHelperProvider = reloginHelperProvider;
  }

  /**
   * Fills the three helpers that the activity declares.
   */
  @Override
  public void injectMembers(EntitlementMissingActivity instance) {
    instance.snackbarHelper = snackbarHelperProvider.get();
    instance.progressDialogMvvmHelper = progressDialogMvvmHelperProvider.get();
    // This stores the provider itself rather than a resolved value, so the activity obtains a
    // ReloginHelper only when it calls get() on the field.
    instance.reloginHelperProvider = reloginHelperProvider;
  }
}
