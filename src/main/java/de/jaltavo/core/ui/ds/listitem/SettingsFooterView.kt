/*
 * Frame layout that holds an Entity. The Entity has a message, a version string and a version
 * click callback. Reading entity before it is assigned throws.
 */
package de.jaltavo.core.ui.ds.listitem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SettingsFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    data class Entity(
        val message: String?,
        val version: String?,
        val onVersionClicked: () -> Unit? = {}
    )

    lateinit var entity: Entity


}
