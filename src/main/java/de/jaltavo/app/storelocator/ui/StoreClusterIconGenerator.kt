package de.jaltavo.app.storelocator.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import mx.payback.client.android.R

/**
 * Draws a cluster: up to four logos side by side on the pin and the number of stores under it.
 */
class StoreClusterIconGenerator(
    private val context: Context,
    private val markerDrawable: Drawable
) {

    fun makeClusterIcon(size: Int, logos: List<Drawable>): BitmapDescriptor {
        val logoSize = context.resources.getDimensionPixelSize(R.dimen.store_locator_store_marker_image)
        val width = maxOf(markerDrawable.intrinsicWidth, logoSize * logos.size.coerceAtLeast(1))
        val height = markerDrawable.intrinsicHeight.coerceAtLeast(logoSize)
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        markerDrawable.setBounds(0, 0, width, height)
        markerDrawable.draw(canvas)
        logos.forEachIndexed { index, logo ->
            // The logos come with bounds inside a logoSize square; each is shifted into its slot.
            canvas.save()
            canvas.translate((index * logoSize).toFloat(), 0f)
            logo.draw(canvas)
            canvas.restore()
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = logoSize / 2f; textAlign = Paint.Align.CENTER }
        canvas.drawText(size.toString(), width / 2f, height - paint.descent(), paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
