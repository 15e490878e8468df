/*
 * A compound LinearLayout that inflates R.layout.empty_view into itself and exposes setters for
 * its image, headline and body. Child views are looked up lazily, after init has inflated the
 * layout. XML attributes are applied once in init: index 2 sets the image, 1 the headline and 0
 * the body.
 */
package de.jaltavo.core.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingMethods
import mx.payback.client.android.R

@BindingMethods
class EmptyViewLegacy(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The !! throws on first access if the inflated layout lacks this id.
     */
    private val imageLazy = lazy {
        findViewById<ImageView>(R.id.empty_view_image)!!
    }

    private val imageView: ImageView
        get() = imageLazy.value

    private val headlineLazy = lazy {
        findViewById<TextView>(R.id.empty_view_headline)!!
    }

    private val textViewHeadlineView: TextView
        get() = headlineLazy.value

    private val bodyLazy = lazy {
        findViewById<TextView>(R.id.empty_view_body)!!
    }

    private val textViewBodyView: TextView
        get() = bodyLazy.value

    init {
        View.inflate(context, R.layout.empty_view, this)
        context.obtainStyledAttributes(attrs, R.styleable.EmptyViewLegacy).apply {
            try {
                // A missing resource id comes back as 0 and is skipped.
                getResourceId(2, 0).takeIf { it > 0 }?.let { setImageResource(it) }
                getString(1)?.let { setHeadLine(it) }
                getString(0)?.let { setBody(it) }
            } finally {
                // The TypedArray is recycled even if a setter throws.
                recycle()
            }
        }
    }

    /**
     * An id of 0 leaves the current text unchanged. The CharSequence overload sets whatever it is
     * given, including empty text.
     */
    fun setBody(@StringRes resId: Int) {
        if (resId != 0) {
            textViewBodyView.setText(resId)
        }
    }

    fun setBody(text: CharSequence) {
        textViewBodyView.text = text
    }

    fun setHeadLine(@StringRes resId: Int) {
        if (resId != 0) {
            textViewHeadlineView.setText(resId)
        }
    }

    fun setHeadLine(text: CharSequence) {
        textViewHeadlineView.text = text
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }
}
