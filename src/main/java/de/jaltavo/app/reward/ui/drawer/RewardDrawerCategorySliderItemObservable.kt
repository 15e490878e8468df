package de.jaltavo.app.reward.ui.drawer

import android.app.Application
import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.core.ui.drawable.CircularPlaceholderDrawable
import mx.payback.client.android.BR
import mx.payback.client.android.R

/**
 * The category one item of the reward drawer's category slider shows, with the circles shown while
 * its image loads (plain) or when it fails (with the category's first letter).
 */
class RewardDrawerCategorySliderItemObservable(private val application: Application) : BaseObservable() {

    @get:Bindable
    var sliderCategory by MediaSessionCompat.bindable<RewardDrawerCategorySliderAdapter.SliderCategory?>(
        this, null, BR.sliderCategory, intArrayOf(BR.sliderCategoryCircle, BR.sliderCategoryCircleWithLetter), false, null, 24
    )

    @get:Bindable
    val sliderCategoryCircle: CircularPlaceholderDrawable
        get() = circle("")

    @get:Bindable
    val sliderCategoryCircleWithLetter: CircularPlaceholderDrawable
        get() = circle(sliderCategory?.name?.take(1).orEmpty())

    private fun circle(letter: String) = CircularPlaceholderDrawable(
        letter,
        MediaSessionCompat.resolveColorAttr(application, R.attr.colorOnPrimary),
        MediaSessionCompat.resolveColorAttr(application, R.attr.colorPrimary),
        application.resources.getDimension(R.dimen.ds_spacing_02)
    )
}
