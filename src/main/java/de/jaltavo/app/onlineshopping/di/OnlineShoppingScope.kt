package de.jaltavo.app.onlineshopping.di

import javax.inject.Scope

/**
 * Scoped bindings exist once per OnlineShoppingComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnlineShoppingScope
