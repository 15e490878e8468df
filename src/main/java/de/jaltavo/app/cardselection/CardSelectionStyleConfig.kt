/*
 * Describes one tab's look and navigation: its colours, header layout and backgrounds, and nav
 * graph ids for the content and the bottom sheet. It also holds a function that picks a
 * CardSelectionViewModel.PostStep for a deeplink direction.
 */
package de.jaltavo.app.cardselection

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import de.jaltavo.app.cardselection.ui.CardSelectionViewModel
import de.jaltavo.core.navigator.DeeplinkNavDirection

data class CardSelectionStyleConfig(
    val activeColor: Int,
    val passiveColor: Int,
    @LayoutRes val tabHeaderContent: Int,
    @DrawableRes val tabHeaderBackground: Int,
    @DrawableRes val contentBackground: Int,
    val contentNavGraphId: Int,
    val bottomSheetNavGraphId: Int,
    val postStepForTabSelection: (direction: DeeplinkNavDirection) -> CardSelectionViewModel.PostStep
)
