/*
 * Declares the Dagger subcomponent, with its AndroidInjector factory, that injects
 * PaybackCardDrawerFragment instances. The abstract module adds no bindings of its own.
 */
package de.jaltavo.app.cardselection.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerFragment;

@dagger.Module
public abstract class CardSelectionContributorModule_ContributesPaybackCardDrawerFragment {
  @Subcomponent
  public interface PaybackCardDrawerFragmentSubcomponent extends AndroidInjector<PaybackCardDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaybackCardDrawerFragment> {
    }
  }
}
