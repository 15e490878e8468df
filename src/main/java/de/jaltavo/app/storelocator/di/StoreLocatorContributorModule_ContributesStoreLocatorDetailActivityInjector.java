/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * StoreLocatorDetailActivity; its nested factory builds it for a given activity.
 */
package de.jaltavo.app.storelocator.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.storelocator.ui.StoreLocatorDetailActivity;

@dagger.Module
public abstract class StoreLocatorContributorModule_ContributesStoreLocatorDetailActivityInjector {
  @Subcomponent
  public interface StoreLocatorDetailActivitySubcomponent extends AndroidInjector<StoreLocatorDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreLocatorDetailActivity> {
    }
  }
}
