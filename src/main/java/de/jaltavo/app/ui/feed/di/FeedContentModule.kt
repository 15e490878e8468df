/*
 * Declares a Dagger module whose provider methods build the feed's partner-context helpers and
 * go-unlimited animation interactors from dependencies already in the graph. Dagger matches these
 * methods by return type. The helping-hand coordinator consumes the PartnerContextCoordinator
 * built here, and both go-unlimited interactors consume the GoUnlimitedDateRepository built here,
 * which in turn needs the qualified StorageManager. No method carries a scope annotation, so
 * Dagger calls it again for each request and each consumer gets a freshly built object.
 */
package de.jaltavo.app.ui.feed.di

import dagger.Module
import dagger.Provides
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

@Module
internal object FeedContentModule {
    @Provides
    internal fun providePartnerContextCoordinator(
        sharedPrefManager: SharedPrefManager,
        getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor,
    ): PartnerContextCoordinator {
        return PartnerContextCoordinator(
            sharedPrefManager = sharedPrefManager,
            getLoyaltyProgramInteractor = getLoyaltyProgramInteractor,
        )
    }

    @Provides
    internal fun providePartnerContextIntentHelper(
        partnerContextByIdInteractor: GetPartnerContextConfigByIdInteractor,
        navigator: Navigator,
    ): PartnerContextIntentHelper {
        return PartnerContextIntentHelper(
            getPartnerContextConfigByIdInteractor = partnerContextByIdInteractor,
            navigator = navigator,
        )
    }

    /**
     * Dagger satisfies the PartnerContextCoordinator parameter by calling
     * providePartnerContextCoordinator above.
     */
    @Provides
    internal fun providePartnerContextHelpingHandCoordinator(
        partnerContextCoordinator: PartnerContextCoordinator,
        sharedPrefManager: SharedPrefManager,
    ): PartnerContextHelpingHandCoordinator {
        return PartnerContextHelpingHandCoordinator(
            partnerContextCoordinator = partnerContextCoordinator,
            sharedPrefManager = sharedPrefManager,
        )
    }

    @Provides
    internal fun provideGoUnlimitedDateRepository(
        @UserStorageManager storageManager: StorageManager,
    ): GoUnlimitedDateRepository = GoUnlimitedDateRepository(storageManager)

    /**
     * Dagger binds by return type, so the method name may differ from the interactor's name.
     */
    @Provides
    internal fun provideSetLastShownGoUnlimitedInteractor(
        goUnlimitedDateRepository: GoUnlimitedDateRepository,
    ): SetAnimationLastShownGoUnlimitedInteractor {
        return SetAnimationLastShownGoUnlimitedInteractor(goUnlimitedDateRepository)
    }

    /**
     * FeedConfig is not provided here, so it must come from elsewhere in the component.
     */
    @Provides
    internal fun provideGetShouldRunAnimationGoUnlimitedInteractor(
        feedConfig: FeedConfig,
        goUnlimitedDateRepository: GoUnlimitedDateRepository,
    ): GetShouldRunAnimationGoUnlimitedInteractor {
        return GetShouldRunAnimationGoUnlimitedInteractor(feedConfig, goUnlimitedDateRepository)
    }
}
