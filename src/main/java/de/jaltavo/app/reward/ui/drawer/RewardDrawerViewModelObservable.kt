package de.jaltavo.app.reward.ui.drawer

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.BR

/**
 * The texts of the reward drawer. The point amounts are not bound themselves; they are set before
 * the headline, which shows them in place of its {%1} and {%2}.
 */
class RewardDrawerViewModelObservable(val resourceHelper: ResourceHelper) : BaseObservable() {

    var availablePointsAmount: Double = 0.0

    var pointsToExpireAmount: Double = 0.0

    @get:Bindable
    var rewardHeaderHeadline by MediaSessionCompat.bindable(this, "", BR.rewardHeaderHeadline, IntArray(0), false, null, 24)

    @get:Bindable
    var rewardHeaderSubline by MediaSessionCompat.bindable(this, "", BR.rewardHeaderSubline, IntArray(0), false, null, 24)

    @get:Bindable
    var rewardCategoryHeader by MediaSessionCompat.bindable(this, "", BR.rewardCategoryHeader, IntArray(0), false, null, 24)

    @get:Bindable
    var rewardActionButton by MediaSessionCompat.bindable(this, "", BR.rewardActionButton, IntArray(0), false, null, 24)

    @get:Bindable
    var rewardActionButtonTargetUrl by MediaSessionCompat.bindable(this, "", BR.rewardActionButtonTargetUrl, IntArray(0), false, null, 24)
}
