/*
 * Each get creates a view model, gives it a new observable from the provider and registers the
 * view model's onPropertyChangedCallback on that observable. The callback is added before the
 * adapter sets any sliderPage, so every change goes through it.
 */
package de.jaltavo.app.reward.ui.drawer

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds RewardDrawerBannerSliderItemViewModel and attaches a new observable.
 */
class RewardDrawerBannerSliderItemViewModel_Factory(
    val observableProvider: Provider<RewardDrawerBannerSliderItemObservable>
) : Factory<RewardDrawerBannerSliderItemViewModel> {

    override fun get(): RewardDrawerBannerSliderItemViewModel =
        RewardDrawerBannerSliderItemViewModel().apply {
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
