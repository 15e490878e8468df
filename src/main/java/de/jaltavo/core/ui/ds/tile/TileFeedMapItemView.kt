/*
 * Declares a feed tile that keeps its content in an Entity of optional texts, an animation
 * resource, an embedded map view, two flags and a button callback; the view inflates no layout of
 * its own.
 */
package de.jaltavo.core.ui.ds.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class TileFeedMapItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var entity = Entity()
        set(value) {
            field = value
            // No binding is attached to this view, so updating it always fails.
            throw NullPointerException()
        }

    /**
     * Every field has a default, so Entity() is an empty state with a no-op button callback.
     */
    data class Entity(
        val headline: CharSequence? = null,
        val buttonText: CharSequence? = null,
        val lottieRes: Int? = null,
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val mapView: View? = null,
        val infoSolidBackground: Boolean = false,
        val isButtonEnabled: Boolean = false,
        val onButtonClicked: () -> Unit = {},
    )

}
