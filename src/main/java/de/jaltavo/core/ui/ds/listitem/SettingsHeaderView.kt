/*
 * Frame layout that holds an Entity with a title, a subtitle and optional click and long-click
 * callbacks. The long-click callback returns false by default. Reading entity before it is
 * assigned throws.
 */
package de.jaltavo.core.ui.ds.listitem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SettingsHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    data class Entity(
        val title: String?,
        val subtitle: String?,
        val onSubtitleClicked: (() -> Unit)? = {},
        val onSubtitleLongClicked: (() -> Boolean)? = { false }
    )

    lateinit var entity: Entity

}
