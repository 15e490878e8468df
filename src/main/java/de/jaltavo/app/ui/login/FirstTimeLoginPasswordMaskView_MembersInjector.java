/*
 * Assigns the view's snackbar manager from a provider stored at construction, asking the provider
 * again on every injectMembers call.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;
import de.jaltavo.core.ui.snackbar.SnackbarManager;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for FirstTimeLoginPasswordMaskView: fills the field it declares itself.
 */
public final class FirstTimeLoginPasswordMaskView_MembersInjector implements MembersInjector<FirstTimeLoginPasswordMaskView> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  public FirstTimeLoginPasswordMaskView_MembersInjector(
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public void injectMembers(FirstTimeLoginPasswordMaskView instance) {
    // Only snackbarManager is assigned here; the view's other fields are bound from its layout.
    instance.snackbarManager = snackbarManagerProvider.get();
  }
}
