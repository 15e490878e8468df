/*
 * Dagger factory for InvalidateCacheInteractor. Each get() resolves the Application,
 * SharedPrefManager, FeedManager and TeaserManager from their providers and hands them to
 * DataModule.provideInvalidateCacheInteractor, so changes to that method's parameters must be
 * mirrored here.
 */
package de.jaltavo.app.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

internal class DataModule_ProvideInvalidateCacheInteractorFactory(
        private val applicationProvider: Provider<Application>,
        private val sharedPrefManagerProvider: Provider<SharedPrefManager>,
        private val feedManagerProvider: Provider<FeedManager>,
        private val teaserManagerProvider: Provider<TeaserManager>
) : Factory<InvalidateCacheInteractor> {
    override fun get(): InvalidateCacheInteractor {
        // Arguments follow the provider method's order, with the Application first, not the order
        // of the interactor constructor.
        return DataModule.provideInvalidateCacheInteractor(
                applicationProvider.get(),
                sharedPrefManagerProvider.get(),
                feedManagerProvider.get(),
                teaserManagerProvider.get()
        )
    }
}
