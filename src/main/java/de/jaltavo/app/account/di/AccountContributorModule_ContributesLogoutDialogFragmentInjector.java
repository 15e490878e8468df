/*
 * Dagger module carrying only a subcomponent for LogoutDialogFragment; its factory turns a
 * fragment instance into the AndroidInjector that injects that fragment's members.
 */
package de.jaltavo.app.account.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.account.ui.logout.LogoutDialogFragment;

@dagger.Module
public abstract class AccountContributorModule_ContributesLogoutDialogFragmentInjector {
  @Subcomponent
  public interface LogoutDialogFragmentSubcomponent extends AndroidInjector<LogoutDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutDialogFragment> {
    }
  }
}
