/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * ShoppingListDeeplinkActivity; its nested factory builds that subcomponent for a given activity
 * instance.
 */
package de.jaltavo.app.shoppinglist.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.shoppinglist.ui.ShoppingListDeeplinkActivity;

@dagger.Module
public abstract class ShoppingListContributorModule_ContributesTaskListDeeplinkActivity {
  @Subcomponent
  public interface ShoppingListDeeplinkActivitySubcomponent extends AndroidInjector<ShoppingListDeeplinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingListDeeplinkActivity> {
    }
  }
}
