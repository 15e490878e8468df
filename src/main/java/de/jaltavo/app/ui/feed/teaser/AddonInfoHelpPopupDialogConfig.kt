package de.jaltavo.app.ui.feed.teaser

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The help popup of an add-on tile: its title, message, image and tracking page.
 */
data class AddonInfoHelpPopupDialogConfig(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    @DrawableRes val imageResId: Int,
    @StringRes val omnitureViewId: Int
)
