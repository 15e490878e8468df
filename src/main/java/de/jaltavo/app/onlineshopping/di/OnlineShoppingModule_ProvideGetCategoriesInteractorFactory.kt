/*
 * Wraps the category repository provider and constructs a fresh GetCategoriesInteractor around
 * whatever repository that provider returns at the time of each get.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository
import de.jaltavo.app.onlineshopping.interactor.GetCategoriesInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetCategoriesInteractorFactory(
    private val categoryRepositoryProvider: Provider<CategoryRepository>,
) : Factory<GetCategoriesInteractor> {
    override fun get(): GetCategoriesInteractor = GetCategoriesInteractor(categoryRepositoryProvider.get())
}
