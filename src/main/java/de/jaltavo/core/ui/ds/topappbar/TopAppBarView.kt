package de.jaltavo.core.ui.ds.topappbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import mx.payback.client.android.R

/**
 * A subclass of [androidx.appcompat.widget.Toolbar]/[com.google.android.material.appbar.MaterialToolbar]
 * with enhancements from the design system.
 *
 * ## Title
 * The toolbar has a title property which is displayed on the start position of your toolbar by default.
 * There are two modes how the title is displayed:
 *  - compact
 *  - centered
 * You can switch between the modes with [titleCentered].
 */
@SuppressLint("RestrictedApi")
class TopAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialToolbar(
    MaterialThemeOverlay.wrap(context, attrs, R.attr.toolbarStyle, R.style.Widget_DesignSystem_TopAppBar_Surface),
    attrs,
    R.attr.toolbarStyle
) {

    /**
     * Read once in init. Used only when the centered title view is created.
     */
    private val titleTextAppearance: Int
    private val titleTextColors: ColorStateList?

    private var titleTextView : AppCompatTextView? = null

    /**
     * Enables or disables the centered title.
     */
    var titleCentered: Boolean = false
    set(value) {
        field = value
        // Reassigning the title reruns setTitle, so a mode switch takes effect immediately.
        title = title
    }

    init {

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TopAppBarView,
            R.attr.toolbarStyle,
            0
        )

        // 0 when unset, which skips setTextAppearance on the centered view.
        titleTextAppearance = a.getResourceId(R.styleable.TopAppBarView_titleTextAppearance, 0)

        // Stays null when absent, so the centered view keeps its default text color.
        if (a.hasValue(R.styleable.TopAppBarView_titleTextColor))
            titleTextColors = a.getColorStateList(R.styleable.TopAppBarView_titleTextColor)
        else
            titleTextColors = null

        // The setter reassigns the title, so this also runs setTitle during init.
        titleCentered = a.getBoolean(R.styleable.TopAppBarView_titleCentered, false)

        // All attribute reads must come before recycling.
        a.recycle()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // In compact mode super shows the title, so the centered view is detached if attached.
        if (!titleCentered) {
            titleTextView?.apply {
                if (parent == this@TopAppBarView)
                    removeView(this)
            }
        } else {
            // init textview
            if (titleTextView == null) {
                // Created lazily on the first centered title, then reused on every later call.
                titleTextView = AppCompatTextView(context, null).apply {
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.END
                    if (titleTextAppearance != 0)
                        setTextAppearance(titleTextAppearance)
                    if (titleTextColors != null)
                        setTextColor(titleTextColors)
                    layoutParams = generateDefaultLayoutParams().apply {
                        // Layout gravity, not text gravity, centers the view within the toolbar.
                        gravity = Gravity.CENTER
                    }
                }
            }

            titleTextView?.apply {

                // title not empty
                if (!title.isNullOrEmpty()) {

                    // add to parent if titleTextView not yet added
                    if (parent != this@TopAppBarView) {
                        // Kept params may come from another layout type. They are converted when
                        // this toolbar rejects them.
                        addView(this, layoutParams?.let { lp ->
                            if (!checkLayoutParams(lp))
                                generateLayoutParams(lp)
                            else lp
                        } ?: generateDefaultLayoutParams())
                    }
                }

                // title null or length=0
                else if (parent == this@TopAppBarView) {
                    // An empty title detaches the view instead of showing it blank.
                    removeView(this)
                }

                // apply title text
                text = title

            }

            // remove the first text view child other than the centered one that shows the current title
            children.filter { it is AppCompatTextView && it != titleTextView }
                .map { it as AppCompatTextView }
                .firstOrNull { it.text.toString() == getTitle()?.toString() }
                ?.apply { removeView(this) }
        }
    }

}
