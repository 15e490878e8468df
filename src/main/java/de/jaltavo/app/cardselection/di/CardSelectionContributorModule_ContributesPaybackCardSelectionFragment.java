/*
 * Declares the Dagger subcomponent, with its AndroidInjector factory, that injects
 * PaybackCardSelectionFragment instances. The abstract module adds no bindings of its own.
 */
package de.jaltavo.app.cardselection.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionFragment;

@dagger.Module
public abstract class CardSelectionContributorModule_ContributesPaybackCardSelectionFragment {
  @Subcomponent
  public interface PaybackCardSelectionFragmentSubcomponent extends AndroidInjector<PaybackCardSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaybackCardSelectionFragment> {
    }
  }
}
