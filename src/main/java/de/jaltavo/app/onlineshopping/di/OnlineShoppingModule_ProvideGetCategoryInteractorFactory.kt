/*
 * Constructs a GetCategoryInteractor around the category repository. The repository is resolved
 * from its provider only when get is called, once per call.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository
import de.jaltavo.app.onlineshopping.interactor.GetCategoryInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetCategoryInteractorFactory(private val categoryRepositoryProvider: Provider<CategoryRepository>) : Factory<GetCategoryInteractor> {
    override fun get(): GetCategoryInteractor = GetCategoryInteractor(categoryRepositoryProvider.get())
}
