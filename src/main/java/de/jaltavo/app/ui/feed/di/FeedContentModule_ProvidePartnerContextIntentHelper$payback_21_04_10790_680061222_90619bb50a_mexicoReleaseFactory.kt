/*
 * Supplies PartnerContextIntentHelper to Dagger. On each get call it pulls the partner-context
 * config interactor and the Navigator from their providers and forwards them to FeedContentModule.
 * It holds the providers rather than their values, so each call resolves both anew.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.core.navigator.Navigator

import javax.inject.Provider

internal class `FeedContentModule_ProvidePartnerContextIntentHelper$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    provider: Provider<GetPartnerContextConfigByIdInteractor>,
    provider2: Provider<Navigator>,
) : Factory<PartnerContextIntentHelper> {
    private val partnerContextByIdInteractorProvider: Provider<GetPartnerContextConfigByIdInteractor> =
        provider

    private val navigatorProvider: Provider<Navigator> = provider2

    override fun get(): PartnerContextIntentHelper {
        // The argument order follows the module method: interactor first, then navigator.
        return FeedContentModule.providePartnerContextIntentHelper(partnerContextByIdInteractorProvider.get(), navigatorProvider.get())
    }
}
