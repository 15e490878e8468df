package de.jaltavo.core.ui.ds.listitem

import android.widget.FrameLayout

class SettingsFooterView private constructor() : FrameLayout(null) {

    /**
     * The click callback returns Unit? and defaults to a no-op.
     */
    data class Entity(
        val message: String?,
        val version: String?,
        val onVersionClicked: () -> Unit? = {}
    )

    lateinit var entity: Entity


}
