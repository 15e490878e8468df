package de.jaltavo.app.onlineshopping.ui.category;

import dagger.MembersInjector;

/**
 * Declares no fields or methods of its own.
 */
public final class OnlineShoppingCategoryViewModel_MembersInjector implements MembersInjector<OnlineShoppingCategoryViewModel> {
}
