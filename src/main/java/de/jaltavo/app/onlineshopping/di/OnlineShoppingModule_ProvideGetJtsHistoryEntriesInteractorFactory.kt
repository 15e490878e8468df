/*
 * Constructs a GetJtsHistoryEntriesInteractor around the history entry repository, which is taken
 * from its provider on every get, so the factory itself holds only the provider.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository
import de.jaltavo.app.onlineshopping.interactor.GetJtsHistoryEntriesInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetJtsHistoryEntriesInteractorFactory(
    private val jtsHistoryEntryRepositoryProvider: Provider<JtsHistoryEntryRepository>,
) : Factory<GetJtsHistoryEntriesInteractor> {
    override fun get(): GetJtsHistoryEntriesInteractor = GetJtsHistoryEntriesInteractor(jtsHistoryEntryRepositoryProvider.get())
}
