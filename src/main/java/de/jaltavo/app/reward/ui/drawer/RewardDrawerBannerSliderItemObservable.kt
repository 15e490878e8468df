package de.jaltavo.app.reward.ui.drawer

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import mx.payback.client.android.BR

/**
 * The banner one page of the reward drawer's slider shows.
 */
class RewardDrawerBannerSliderItemObservable : BaseObservable() {

    @get:Bindable
    var sliderPage by MediaSessionCompat.bindable<RewardDrawerBannerSliderAdapter.SliderPage?>(this, null, BR.sliderPage, IntArray(0), false, null, 24)
}
