/*
 * Dagger subcomponent for DebugScreenGenericPopupDialogFragment; the nested factory's create takes
 * the dialog fragment and returns an injector whose inject call supplies its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment;

/**
 * Holder of the subcomponent that injects DebugScreenGenericPopupDialogFragment.
 */
public abstract class MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector {
  /**
   * Private, so the abstract class is used only as a container.
   */
  private MainContributorModule_ContributesDebugScreenGenericPopupDialogFragmentInjector() {
  }

  @Subcomponent
  public interface DebugScreenGenericPopupDialogFragmentSubcomponent extends AndroidInjector<DebugScreenGenericPopupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugScreenGenericPopupDialogFragment> {
    }
  }
}
