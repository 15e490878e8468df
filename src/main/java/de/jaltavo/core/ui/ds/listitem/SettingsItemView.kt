package de.jaltavo.core.ui.ds.listitem

import android.widget.FrameLayout

class SettingsItemView private constructor() : FrameLayout(null) {

    /**
     * isChecked is nullable, so it has three states. Both callbacks default to no-ops.
     */
    data class Entity(
        val title: String,
        val description: String?,
        val isChecked: Boolean?,
        val showDivider: Boolean,
        val onItemClicked: () -> Unit = {},
        val onCheckedChange: (checked: Boolean) -> Unit = {},
    )

    lateinit var entity: Entity

}
