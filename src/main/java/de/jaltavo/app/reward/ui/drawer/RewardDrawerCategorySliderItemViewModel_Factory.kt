/*
 * Each get creates a view model, gives it a new observable from the provider and registers the
 * view model's onPropertyChangedCallback on that observable, so changes to sliderCategory go
 * through that callback.
 */
package de.jaltavo.app.reward.ui.drawer

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds RewardDrawerCategorySliderItemViewModel and attaches a new observable.
 */
class RewardDrawerCategorySliderItemViewModel_Factory(
    val observableProvider: Provider<RewardDrawerCategorySliderItemObservable>
) : Factory<RewardDrawerCategorySliderItemViewModel> {

    override fun get(): RewardDrawerCategorySliderItemViewModel =
        RewardDrawerCategorySliderItemViewModel().apply {
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }

}
