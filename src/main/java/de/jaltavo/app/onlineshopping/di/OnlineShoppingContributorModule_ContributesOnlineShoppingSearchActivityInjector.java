/*
 * A Dagger module declaring a subcomponent whose factory yields the AndroidInjector that fills the
 * members of OnlineShoppingSearchActivity.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchActivity;

@dagger.Module
public abstract class OnlineShoppingContributorModule_ContributesOnlineShoppingSearchActivityInjector {
  @Subcomponent
  public interface OnlineShoppingSearchActivitySubcomponent extends AndroidInjector<OnlineShoppingSearchActivity> {
    /**
     * Dagger implements the factory, which creates a subcomponent for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineShoppingSearchActivity> {
    }
  }
}
