package de.jaltavo.core.ui.flaps

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One flap: a partner logo on its colours that runs action when tapped.
 */
data class FlapItem(
    val id: String,
    @DrawableRes val icon: Int,
    @ColorInt val backgroundColor: List<Int>,
    val talkbackTag: String,
    val action: (FlapItem) -> Unit
)
