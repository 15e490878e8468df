/*
 * Declares the Dagger subcomponent for AddonInfoHelpPopupDialogFragment; its nested factory takes
 * a fragment instance and returns the AndroidInjector that injects that fragment's members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.feed.teaser.AddonInfoHelpPopupDialogFragment;

/**
 * Holder of the subcomponent that injects AddonInfoHelpPopupDialogFragment.
 */
public abstract class MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment {
  /**
   * Private constructor on an abstract class, so the type only namespaces the interface.
   */
  private MainContributorModule_ContributesAddonInfoHelpPopupDialogFragment() {
  }

  @Subcomponent
  public interface AddonInfoHelpPopupDialogFragmentSubcomponent extends AndroidInjector<AddonInfoHelpPopupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddonInfoHelpPopupDialogFragment> {
    }
  }
}
