/*
 * Recolours an image for Glide. It copies the pixels, swaps pixels equal to white for the resolved
 * colour and writes the result into a pooled bitmap of the same size. The cache key, equality and
 * hash all depend only on that colour, so converters with the same colour share cached results.
 */
package de.jaltavo.core.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that paints the white pixels of an image in the color [colorRes].
 */
class WhiteToColorBitmapConverter(context: Context, @ColorRes colorRes: Int) : BitmapTransformation() {

    private val color = ContextCompat.getColor(context, colorRes)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // outWidth and outHeight are ignored, so the result keeps the source size.
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            // Only pixels exactly equal to opaque white change; near-white or partly transparent
            // white pixels stay as they are.
            if (pixels[i] == Color.WHITE) {
                pixels[i] = color
            }
        }
        return pool.get(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$color".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is WhiteToColorBitmapConverter && other.color == color

    override fun hashCode(): Int = ID.hashCode() + color

    companion object {
        private const val ID = "de.jaltavo.core.ui.util.WhiteToColorBitmapConverter"
    }
}
