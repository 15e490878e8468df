/*
 * Supplies SetAnimationLastShownGoUnlimitedInteractor to Dagger. On each get call it resolves a
 * GoUnlimitedDateRepository from its provider and passes it to
 * FeedContentModule.provideSetLastShownGoUnlimitedInteractor.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor

import javax.inject.Provider

internal class `FeedContentModule_ProvideSetLastShownGoUnlimitedInteractor$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    private val goUnlimitedDateRepositoryProvider: Provider<GoUnlimitedDateRepository>,
) : Factory<SetAnimationLastShownGoUnlimitedInteractor> {
    override fun get(): SetAnimationLastShownGoUnlimitedInteractor {
        return FeedContentModule.provideSetLastShownGoUnlimitedInteractor(goUnlimitedDateRepositoryProvider.get())
    }
}
