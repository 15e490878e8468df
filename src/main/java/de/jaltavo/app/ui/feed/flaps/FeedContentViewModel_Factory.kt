/*
 * Builds a FeedContentViewModel for dependency injection. Each get() call asks every provider for
 * a value, passes twelve of them to the view model's constructor, then attaches the observable
 * from the thirteenth provider. The observable is assigned to the view model before the view
 * model's callback is registered on it. Any change notification the observable fires therefore
 * reaches a view model that already holds it.
 */
package de.jaltavo.app.ui.feed.flaps

import dagger.internal.Factory
import de.jaltavo.app.data.abtesting.AbTestingManager
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.GetShouldRunAnimationGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.interactors.SetAnimationLastShownGoUnlimitedInteractor
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

public class FeedContentViewModel_Factory(
  public val checkPermissionInteractor: Provider<CheckPermissionInteractor>,
  public val resourceHelper: Provider<ResourceHelper>,
  public val getPartnerContextConfigByIdInteractor: Provider<GetPartnerContextConfigByIdInteractor>,
  public val partnerContextCoordinator: Provider<PartnerContextCoordinator>,
  public val trackerDelegate: Provider<TrackerDelegate>,
  public val helpingHandCoordinator: Provider<PartnerContextHelpingHandCoordinator>,
  public val remoteConfigManager: Provider<RemoteConfigManager>,
  public val abTestingManager: Provider<AbTestingManager>,
  public val placeProvider: Provider<PlaceProvider>,
  public val shouldRunAnimationGoUnlimitedInteractor:
      Provider<GetShouldRunAnimationGoUnlimitedInteractor>,
  public val setAnimationLastShownGoUnlimitedInteractor:
      Provider<SetAnimationLastShownGoUnlimitedInteractor>,
  public val feedConfig: Provider<FeedConfig>,
  public val feedContentViewModelObservableProvider:
      Provider<FeedContentViewModelObservable>,
) : Factory<FeedContentViewModel> {
  /**
   * Whether the dependencies handed over are fresh or shared depends on how each Provider is
   * scoped, not on this method.
   */
  override fun `get`(): FeedContentViewModel {
    val `instance` = FeedContentViewModel(checkPermissionInteractor.get(),
        resourceHelper.get(), getPartnerContextConfigByIdInteractor.get(),
        partnerContextCoordinator.get(), trackerDelegate.get(), helpingHandCoordinator.get(),
        remoteConfigManager.get(), abTestingManager.get(), placeProvider.get(),
        shouldRunAnimationGoUnlimitedInteractor.get(),
        setAnimationLastShownGoUnlimitedInteractor.get(), feedConfig.get())
    val `observable`: FeedContentViewModelObservable = feedContentViewModelObservableProvider.get()
    // The view model holds the observable before any callback from it can arrive.
    `instance`.observable = `observable`
    // From here on, property changes on the observable, such as those fired by handleViewAction,
    // are delivered to this view model's callback.
    `observable`.addOnPropertyChangedCallback(`instance`.onPropertyChangedCallback)
    return `instance`
  }
}
