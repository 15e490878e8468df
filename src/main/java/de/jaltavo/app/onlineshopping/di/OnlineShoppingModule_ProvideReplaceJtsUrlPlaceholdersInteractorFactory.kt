/*
 * Supplies ReplaceJtsUrlPlaceholdersInteractor to the Dagger graph from a UrlReplaceManager
 * provider.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.interactor.ReplaceJtsUrlPlaceholdersInteractor
import de.jaltavo.core.util.url.UrlReplaceManager
import javax.inject.Provider

/**
 * Builds the interactor over the provided UrlReplaceManager.
 */
class OnlineShoppingModule_ProvideReplaceJtsUrlPlaceholdersInteractorFactory(
    private val urlReplaceManagerProvider: Provider<UrlReplaceManager>,
) : Factory<ReplaceJtsUrlPlaceholdersInteractor> {
    /**
     * Nothing is cached: every call wraps the manager its provider returns in a new interactor.
     */
    override fun get(): ReplaceJtsUrlPlaceholdersInteractor = ReplaceJtsUrlPlaceholdersInteractor(urlReplaceManagerProvider.get())
}
