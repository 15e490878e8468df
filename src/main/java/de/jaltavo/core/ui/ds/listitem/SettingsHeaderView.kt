package de.jaltavo.core.ui.ds.listitem

import android.widget.FrameLayout

class SettingsHeaderView private constructor() : FrameLayout(null) {

    /**
     * Both callbacks are nullable but default to no-ops; the long-click default returns false.
     */
    data class Entity(
        val title: String?,
        val subtitle: String?,
        val onSubtitleClicked: (() -> Unit)? = {},
        val onSubtitleLongClicked: (() -> Boolean)? = { false }
    )

    lateinit var entity: Entity

}
