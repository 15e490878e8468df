/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * ShoppingItemEditDialogFragment; its nested factory builds that subcomponent for a given fragment
 * instance.
 */
package de.jaltavo.app.shoppinglist.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditDialogFragment;

@dagger.Module
public abstract class ShoppingListContributorModule_ContributesTaskEditDialogFragmentInjector {
  @Subcomponent
  public interface ShoppingItemEditDialogFragmentSubcomponent extends AndroidInjector<ShoppingItemEditDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingItemEditDialogFragment> {
    }
  }
}
