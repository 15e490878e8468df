/*
 * Declares an empty module object that contributes no bindings of its own.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.Module

@Module
object OnlineShoppingModule
