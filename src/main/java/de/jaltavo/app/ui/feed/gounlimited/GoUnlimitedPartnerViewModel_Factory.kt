/*
 * Builds GoUnlimitedPartnerViewModel for Dagger from four providers. Three feed the constructor,
 * and the fourth supplies the observable, which is assigned after construction because the
 * constructor does not take it. Every get call asks each provider again and creates a new view
 * model.
 */
package de.jaltavo.app.ui.feed.gounlimited

import dagger.internal.Factory
import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

@Suppress("unused")
internal class GoUnlimitedPartnerViewModel_Factory : Factory<GoUnlimitedPartnerViewModel> {
  private val trackerDelegateProvider: Provider<TrackerDelegate>

  private val goUnlimitedPartnerInteractorProvider: Provider<GetGoUnlimitedPartnerInteractor>

  private val partnerContextConfigInteractorProvider:
      Provider<GetPartnerContextConfigByIdInteractor>

  private val observableProvider: Provider<GoUnlimitedPartnerViewModelObservable>

  public constructor(
    trackerDelegateProvider: Provider<TrackerDelegate>,
    goUnlimitedPartnerInteractorProvider: Provider<GetGoUnlimitedPartnerInteractor>,
    partnerContextConfigInteractorProvider: Provider<GetPartnerContextConfigByIdInteractor>,
    observableProvider: Provider<GoUnlimitedPartnerViewModelObservable>
  ) {
    this.trackerDelegateProvider = trackerDelegateProvider
    this.goUnlimitedPartnerInteractorProvider = goUnlimitedPartnerInteractorProvider
    this.partnerContextConfigInteractorProvider = partnerContextConfigInteractorProvider
    this.observableProvider = observableProvider
  }

  /**
   * The observable is assigned before the instance is returned, so the caller receives a view
   * model whose observable is already set.
   */
  public override fun get(): GoUnlimitedPartnerViewModel {
    val instance = GoUnlimitedPartnerViewModel(
        trackerDelegateProvider.get(),
        goUnlimitedPartnerInteractorProvider.get(),
        partnerContextConfigInteractorProvider.get()
        )
    instance.observable = observableProvider.get()
    return instance
  }
}
