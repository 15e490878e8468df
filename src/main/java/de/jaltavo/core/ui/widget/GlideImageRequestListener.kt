/*
 * A Glide listener that forwards load failures to the optional OnImageLoadingError callback and
 * otherwise leaves Glide's handling unchanged.
 */
package de.jaltavo.core.ui.widget

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageRequestListener(val callback: OnImageLoadingError?) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onLoadingError()
        // Returning false lets Glide still call the target's own failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
