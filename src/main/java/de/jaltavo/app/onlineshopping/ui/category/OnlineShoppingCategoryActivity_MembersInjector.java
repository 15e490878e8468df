package de.jaltavo.app.onlineshopping.ui.category;

import dagger.MembersInjector;

/**
 * Declares no fields or methods of its own.
 */
public final class OnlineShoppingCategoryActivity_MembersInjector implements MembersInjector<OnlineShoppingCategoryActivity> {
}
