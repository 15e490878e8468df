/*
 * Supplies InsertJtsHistoryEntryInteractor to the Dagger graph from a JtsHistoryEntryRepository
 * provider.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository
import de.jaltavo.app.onlineshopping.interactor.InsertJtsHistoryEntryInteractor
import javax.inject.Provider

/**
 * Builds the interactor over the provided repository.
 */
class OnlineShoppingModule_ProvideInsertJtsHistoryEntryInteractorFactory(
    private val jtsHistoryEntryRepositoryProvider: Provider<JtsHistoryEntryRepository>,
) : Factory<InsertJtsHistoryEntryInteractor> {
    /**
     * No instance is kept between calls; each get asks the provider for the repository and wraps
     * it in a new interactor.
     */
    override fun get(): InsertJtsHistoryEntryInteractor = InsertJtsHistoryEntryInteractor(jtsHistoryEntryRepositoryProvider.get())
}
