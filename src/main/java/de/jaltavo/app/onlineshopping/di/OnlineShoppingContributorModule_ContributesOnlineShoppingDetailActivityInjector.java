/*
 * A Dagger module declaring a subcomponent whose factory creates the AndroidInjector that sets the
 * members of OnlineShoppingDetailActivity.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity;

@dagger.Module
public abstract class OnlineShoppingContributorModule_ContributesOnlineShoppingDetailActivityInjector {
  @Subcomponent
  public interface OnlineShoppingDetailActivitySubcomponent extends AndroidInjector<OnlineShoppingDetailActivity> {
    /**
     * Dagger implements the factory, which creates one subcomponent per activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineShoppingDetailActivity> {
    }
  }
}
