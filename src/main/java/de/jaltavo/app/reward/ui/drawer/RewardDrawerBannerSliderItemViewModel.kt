package de.jaltavo.app.reward.ui.drawer

import de.jaltavo.core.android.BaseViewModel

/**
 * Backs one banner page of the reward drawer.
 */
class RewardDrawerBannerSliderItemViewModel : BaseViewModel<RewardDrawerBannerSliderItemObservable>()
