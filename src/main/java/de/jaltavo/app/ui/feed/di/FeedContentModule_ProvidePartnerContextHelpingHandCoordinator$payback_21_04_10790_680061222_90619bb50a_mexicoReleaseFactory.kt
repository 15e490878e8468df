/*
 * Supplies PartnerContextHelpingHandCoordinator to Dagger. On each get call it resolves a
 * PartnerContextCoordinator and a SharedPrefManager from their providers and passes them to
 * FeedContentModule. Because the coordinator provider is unscoped, each call may receive a newly
 * built PartnerContextCoordinator.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

internal class `FeedContentModule_ProvidePartnerContextHelpingHandCoordinator$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    provider: Provider<PartnerContextCoordinator>,
    provider2: Provider<SharedPrefManager>,
) : Factory<PartnerContextHelpingHandCoordinator> {
    private val partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator> = provider

    private val sharedPrefManagerProvider: Provider<SharedPrefManager> = provider2

    override fun get(): PartnerContextHelpingHandCoordinator {
        // The argument order matches the module method: coordinator first, then prefs.
        return FeedContentModule.providePartnerContextHelpingHandCoordinator(partnerContextCoordinatorProvider.get(), sharedPrefManagerProvider.get())
    }
}
