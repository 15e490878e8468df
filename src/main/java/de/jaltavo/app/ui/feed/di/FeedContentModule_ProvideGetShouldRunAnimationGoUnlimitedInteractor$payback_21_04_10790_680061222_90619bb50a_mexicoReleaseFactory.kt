/*
 * Supplies GetShouldRunAnimationGoUnlimitedInteractor to Dagger. On each get call it pulls a
 * FeedConfig and a GoUnlimitedDateRepository from their providers and passes them to
 * FeedContentModule. It stores the providers rather than their values, so each call resolves both
 * dependencies again.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor

import javax.inject.Provider

internal class `FeedContentModule_ProvideGetShouldRunAnimationGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    provider: Provider<FeedConfig>,
    provider2: Provider<GoUnlimitedDateRepository>,
) : Factory<GetShouldRunAnimationGoUnlimitedInteractor> {
    private val feedConfigProvider: Provider<FeedConfig> = provider

    private val goUnlimitedDateRepositoryProvider: Provider<GoUnlimitedDateRepository> = provider2

    override fun get(): GetShouldRunAnimationGoUnlimitedInteractor {
        // The argument order must match the parameters of the module method.
        return FeedContentModule.provideGetShouldRunAnimationGoUnlimitedInteractor(feedConfigProvider.get(), goUnlimitedDateRepositoryProvider.get())
    }
}
