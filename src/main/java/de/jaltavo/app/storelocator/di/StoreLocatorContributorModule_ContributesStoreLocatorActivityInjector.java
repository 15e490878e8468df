/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * StoreLocatorActivity; its nested factory builds it for a given activity.
 */
package de.jaltavo.app.storelocator.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.storelocator.ui.StoreLocatorActivity;

@dagger.Module
public abstract class StoreLocatorContributorModule_ContributesStoreLocatorActivityInjector {
  @Subcomponent
  public interface StoreLocatorActivitySubcomponent extends AndroidInjector<StoreLocatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreLocatorActivity> {
    }
  }
}
