/*
 * A Dagger module declaring a subcomponent whose factory builds the AndroidInjector that fills the
 * injected members of OnlineShoppingCategoryActivity.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryActivity;

@dagger.Module
public abstract class OnlineShoppingContributorModule_ContributesOnlineShoppingCategoryActivityInjector {
  @Subcomponent
  public interface OnlineShoppingCategoryActivitySubcomponent extends AndroidInjector<OnlineShoppingCategoryActivity> {
    /**
     * Dagger implements the factory, which creates a subcomponent for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineShoppingCategoryActivity> {
    }
  }
}
