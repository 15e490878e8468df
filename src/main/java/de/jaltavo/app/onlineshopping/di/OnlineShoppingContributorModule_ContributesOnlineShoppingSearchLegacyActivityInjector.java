/*
 * Declares a Dagger module holding a subcomponent that injects the members of
 * OnlineShoppingSearchLegacyActivity.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyActivity;

@dagger.Module
public abstract class OnlineShoppingContributorModule_ContributesOnlineShoppingSearchLegacyActivityInjector {
  @Subcomponent
  public interface OnlineShoppingSearchLegacyActivitySubcomponent extends AndroidInjector<OnlineShoppingSearchLegacyActivity> {
    /**
     * Through AndroidInjector.Factory, one subcomponent is created for each activity instance
     * passed to its create method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineShoppingSearchLegacyActivity> {
    }
  }
}
