/*
 * Builds the tracking chain at startup and registers it with the shared TrackerDelegate. The
 * Omniture tracker is wrapped in decorators for campaigns, context and A/B tests, plus a
 * partner-apps layer for the DE and PL loyalty programs only. Adjust and Firebase trackers are
 * registered alongside that chain. The loyalty program is fetched synchronously, so onInitialize
 * blocks until it arrives. The delegate is initialized only after every tracker is added, and then
 * receives the country-specific default feed category slot.
 */
package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.core.coreConfigCountrySpecific
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.tracking.abtesting.AbTestingTrackingDecorator
import de.jaltavo.app.tracking.campaigns.CampaignTrackingDecorator
import de.jaltavo.app.tracking.context.ContextTrackingDecorator
import de.jaltavo.app.tracking.omniture.OmnitureTracker
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.tracking.partner.PartnerAppsTrackingDecorator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.user.UserManager
import io.reactivex.schedulers.Schedulers

open class TrackingInitializer(
    private val omnitureTracker: OmnitureTracker,
    private val campaignTrackingHelper: CampaignTrackingHelper,
    private val deviceConfig: DeviceConfig,
    private val userContextManager: UserContextManager,
    private val userManager: UserManager,
    private val isBiometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor,
    private val partnerContextCoordinator: PartnerContextCoordinator,
    private val abTestingManager: AbTestingManager,
    private val partnerAppsTracker: PartnerAppsTracker,
    private val trackerDelegate: TrackerDelegate,
    private val adjustTracker: AdjustTracker,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
    private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) : Initializer() {

    override fun onInitialize(app: App) {
        // Each decorator takes the previous one as its first argument, so calls pass A/B testing,
        // then context, then campaign, and finally reach Omniture.
        val campaignTrackingDecorator = CampaignTrackingDecorator(omnitureTracker, campaignTrackingHelper)
        val contextTrackingDecorator = ContextTrackingDecorator(
            campaignTrackingDecorator,
            app,
            deviceConfig,
            userContextManager,
            userManager,
            isBiometricFeatureEnabledInteractor,
            partnerContextCoordinator
        )
        val abTestingTrackingDecorator = AbTestingTrackingDecorator(contextTrackingDecorator, abTestingManager)

        with(trackerDelegate) {
            // subscribeOn moves the loading onto the io scheduler, but blockingGet still makes the
            // calling thread wait for it. An error from the Single is rethrown here and aborts the
            // rest of the setup.
            val loyaltyProgram =
                getLoyaltyProgramInteractor.loadLoyaltyProgram(false)
                    .subscribeOn(Schedulers.io())
                    .blockingGet()

            // Only DE and PL get the partner-apps layer on top of the chain. Any other program
            // registers the A/B-testing decorator directly.
            if (loyaltyProgram == LoyaltyProgram.DE || loyaltyProgram == LoyaltyProgram.PL) {
                addTracker(PartnerAppsTrackingDecorator(abTestingTrackingDecorator, partnerAppsTracker))
            } else {
                addTracker(abTestingTrackingDecorator)
            }

            addTracker(adjustTracker)
            addTracker(firebaseAnalyticsTracker)

            // All trackers are added before initialize(app), so it runs with the complete tracker
            // list.
            initialize(app)

            defaultFeedCategorySlot = coreConfigCountrySpecific.defaultFeedCategorySlot
        }
    }
}
