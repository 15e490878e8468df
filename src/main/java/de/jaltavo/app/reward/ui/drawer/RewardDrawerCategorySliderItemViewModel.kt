package de.jaltavo.app.reward.ui.drawer

import de.jaltavo.core.android.BaseViewModel

/**
 * Backs one category of the reward drawer's category slider.
 */
class RewardDrawerCategorySliderItemViewModel : BaseViewModel<RewardDrawerCategorySliderItemObservable>()
