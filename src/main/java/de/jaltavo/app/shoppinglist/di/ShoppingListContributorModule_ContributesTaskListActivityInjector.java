/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * ShoppingListActivity; the nested factory builds it for a given activity instance.
 */
package de.jaltavo.app.shoppinglist.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.shoppinglist.ui.ShoppingListActivity;

@dagger.Module
public abstract class ShoppingListContributorModule_ContributesTaskListActivityInjector {
  @Subcomponent
  public interface ShoppingListActivitySubcomponent extends AndroidInjector<ShoppingListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingListActivity> {
    }
  }
}
