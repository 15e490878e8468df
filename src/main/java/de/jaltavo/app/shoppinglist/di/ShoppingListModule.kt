/*
 * Declares an empty Dagger module that contributes no provider methods itself.
 */
package de.jaltavo.app.shoppinglist.di

import dagger.Module

@Module
object ShoppingListModule
