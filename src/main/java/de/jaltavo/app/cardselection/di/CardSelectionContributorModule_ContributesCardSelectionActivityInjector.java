/*
 * Declares the Dagger subcomponent and its factory, which together build an AndroidInjector for
 * CardSelectionActivity. The module itself adds no bindings.
 */
package de.jaltavo.app.cardselection.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.cardselection.ui.CardSelectionActivity;

@dagger.Module
public abstract class CardSelectionContributorModule_ContributesCardSelectionActivityInjector {
  @Subcomponent
  public interface CardSelectionActivitySubcomponent extends AndroidInjector<CardSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardSelectionActivity> {
    }
  }
}
