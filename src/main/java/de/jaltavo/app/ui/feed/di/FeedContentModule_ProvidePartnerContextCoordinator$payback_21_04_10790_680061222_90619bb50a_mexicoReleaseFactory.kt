/*
 * Supplies PartnerContextCoordinator to Dagger. On each get call it takes a SharedPrefManager and
 * a GetLoyaltyProgramInteractor from their providers and hands them to FeedContentModule. It keeps
 * the providers rather than the values, so each call resolves them anew.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

internal class `FeedContentModule_ProvidePartnerContextCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    provider: Provider<SharedPrefManager>,
    provider2: Provider<GetLoyaltyProgramInteractor>,
) : Factory<PartnerContextCoordinator> {
    private val sharedPrefManagerProvider: Provider<SharedPrefManager> = provider

    private val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor> =
        provider2

    override fun get(): PartnerContextCoordinator {
        // The arguments follow the module method's parameter order: prefs first, then the
        // interactor.
        return FeedContentModule.providePartnerContextCoordinator(sharedPrefManagerProvider.get(), getLoyaltyProgramInteractorProvider.get())
    }
}
