/*
 * Fills the fields of a GoPartnerContextSplashActivity from providers supplied once through the
 * constructor. Each injectMembers call asks the first four providers for a value via get() and
 * writes it straight into the matching field, so those fields must be visible to this package. The
 * relogin field instead receives the provider itself, leaving the activity to call get() when it
 * needs a ReloginHelper. Whether repeated injections share instances depends only on the providers
 * passed in.
 */
package de.jaltavo.app.ui.partnercontext;

import dagger.MembersInjector;
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;

import javax.inject.Provider;

/**
 * Implements MembersInjector for GoPartnerContextSplashActivity: fills the members it declares itself.
 */
public final class GoPartnerContextSplashActivity_MembersInjector implements MembersInjector<GoPartnerContextSplashActivity> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider;

  private final Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider;

  private final Provider<PartnerContextHelpingHandCoordinator> partnerContextHelpingHandCoordinatorProvider;

  private final Provider<ReloginHelper> reloginHelperProvider;

  /**
   * The parameters arrive in the same order as the fields are filled in injectMembers.
   */
  public GoPartnerContextSplashActivity_MembersInjector(
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ProgressDialogMvvmHelper> progressDialogMvvmHelperProvider,
      Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider,
      Provider<PartnerContextHelpingHandCoordinator> partnerContextHelpingHandCoordinatorProvider,
      Provider<ReloginHelper> reloginHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.progressDialogMvvmHelperProvider = progressDialogMvvmHelperProvider;
    this.partnerContextCoordinatorProvider = partnerContextCoordinatorProvider;
    this.partnerContextHelpingHandCoordinatorProvider = partnerContextHelpingHandCoordinatorProvider;
    this.reloginHelperProvider = reloginHelperProvider;
  }

  @Override
  public void injectMembers(GoPartnerContextSplashActivity instance) {
    instance.snackbarHelper = snackbarHelperProvider.get();
    instance.progressDialogMvvmHelper = progressDialogMvvmHelperProvider.get();
    instance.partnerContextCoordinator = partnerContextCoordinatorProvider.get();
    instance.partnerContextHelpingHandCoordinator = partnerContextHelpingHandCoordinatorProvider.get();
    // The provider itself is handed over without calling get(), so no ReloginHelper is created at
    // injection time.
    instance.reloginHelperProvider = reloginHelperProvider;
  }
}
