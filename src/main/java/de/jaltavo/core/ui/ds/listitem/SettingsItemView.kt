/*
 * Frame layout that holds an Entity with a title and an optional description. It also has a
 * nullable checked state, a divider flag, and click and checked-change callbacks that do nothing
 * by default. Reading entity before it is assigned throws.
 */
package de.jaltavo.core.ui.ds.listitem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SettingsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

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
