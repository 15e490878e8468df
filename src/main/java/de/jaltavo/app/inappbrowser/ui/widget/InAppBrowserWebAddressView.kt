/*
 * Shows a page title above its web address, or the address alone when there is no distinct title.
 * The child views come from the layout inflated in init and are looked up lazily on first use, so
 * updateTitleAndAddress works only after inflation. With a title, the title fades in while the
 * address, cut down to scheme and host, shrinks and dims into a line below it.
 */
package de.jaltavo.app.inappbrowser.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.regex.Pattern
import mx.payback.client.android.R

class InAppBrowserWebAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    private val titleViewLazy = lazy {
        requireViewById<TextView>(R.id.title)
    }
    private val addressViewLazy = lazy {
        requireViewById<TextView>(R.id.address)
    }
    private val titleView by titleViewLazy
    private val addressView by addressViewLazy

    init {
        inflate(context, R.layout.inappbrowser_web_adress_view, this)
    }

    fun updateTitleAndAddress(title: String?, address: String) {
        // A null or empty title, or one equal to the address, clears the title and resets any
        // running animation, scale and opacity so the address shows at full size.
        if (title.isNullOrEmpty() || title == address) {
            addressView.animate().cancel()
            titleView.animate().cancel()
            titleView.text = null
            addressView.x = titleView.x

            // position the address view in the vertical middle of the title's parent
            addressView.y = (titleView.parent as ViewGroup).height / 2f - (addressView.lineHeight / 2f)
            addressView.text = address
            addressView.scaleX = 1f
            addressView.scaleY = 1f
            addressView.alpha = 1f
        } else {
            // The same title is already shown, so return early and do not restart the fade.
            if (title.contentEquals(titleView.text)) {
                return
            }

            titleView.alpha = 0f
            titleView.text = title
            // fade the title in after a short delay
            titleView.animate().alpha(1f).setStartDelay(250).setDuration(250).start()

            val matcher = Pattern.compile("(.+//[^/]+)/?").matcher(address)
            addressView.text = if (matcher.find()) {
                matcher.group(1)
            } else {
                address
            }
            addressView.x = titleView.x
            addressView.pivotX = titleView.x
            // The address moves to one title line height below the title's top, at 75% size and
            // 60% opacity, over 250 ms, while the title fades in after its delay.
            addressView.animate()
                .x(titleView.x)
                .y(titleView.y + titleView.lineHeight)
                .alpha(0.6f)
                .scaleX(0.75f)
                .scaleY(0.75f)
                .setDuration(250)
                .start()
        }
    }
}
