/*
 * A Dagger module declaring a subcomponent whose factory produces the AndroidInjector that sets
 * the members of OnlineShoppingFragment.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingFragment;

@dagger.Module
public abstract class OnlineShoppingContributorModule_ContributesOnlineShoppingFragmentInjector {
  @Subcomponent
  public interface OnlineShoppingFragmentSubcomponent extends AndroidInjector<OnlineShoppingFragment> {
    /**
     * The factory comes from Dagger and creates one subcomponent per fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnlineShoppingFragment> {
    }
  }
}
