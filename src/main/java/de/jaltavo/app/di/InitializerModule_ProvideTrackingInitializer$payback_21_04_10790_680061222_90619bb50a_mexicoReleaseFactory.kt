/*
 * Builds a TrackingInitializer for dependency injection by taking one instance from each of
 * thirteen providers and passing them to its constructor. The module passed in is kept as a field,
 * but get never reads it.
 */
package de.jaltavo.app.di

import dagger.internal.Factory
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.initializer.TrackingInitializer
import de.jaltavo.app.tracking.omniture.OmnitureTracker
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

/**
 * Each provider is stored and not called until get runs, so no dependency is created when the
 * factory itself is built.
 */
class `InitializerModule_ProvideTrackingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
  val module: InitializerModule,
  val omnitureTrackerProvider: Provider<OmnitureTracker>,
  val campaignTrackingHelperProvider: Provider<CampaignTrackingHelper>,
  val deviceConfigProvider: Provider<DeviceConfig>,
  val userContextManagerProvider: Provider<UserContextManager>,
  val userManagerProvider: Provider<UserManager>,
  val isBiometricFeatureEnabledInteractorProvider: Provider<IsBiometricFeatureEnabledInteractor>,
  val partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>,
  val abTestingManagerProvider: Provider<AbTestingManager>,
  val partnerAppsTrackerProvider: Provider<PartnerAppsTracker>,
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val adjustTrackerProvider: Provider<AdjustTracker>,
  val firebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker>,
  val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
) : Factory<TrackingInitializer> {

  /**
   * Calls every provider again on each call, so repeated calls build a new TrackingInitializer
   * each time. Whether the dependencies inside are shared depends on how each provider is scoped.
   * The arguments go in constructor order, so adding or reordering a TrackingInitializer parameter
   * means updating this call.
   */
  override fun get(): TrackingInitializer {
    return TrackingInitializer(omnitureTrackerProvider.get(), campaignTrackingHelperProvider.get(), deviceConfigProvider.get(), userContextManagerProvider.get(), userManagerProvider.get(), isBiometricFeatureEnabledInteractorProvider.get(), partnerContextCoordinatorProvider.get(), abTestingManagerProvider.get(), partnerAppsTrackerProvider.get(), trackerDelegateProvider.get(), adjustTrackerProvider.get(), firebaseAnalyticsTrackerProvider.get(), getLoyaltyProgramInteractorProvider.get())
  }
}
