/*
 * Renders the pin into a bitmap at the pin's intrinsic size and paints the logo on top as a
 * square, then wraps the bitmap for a map marker. makeSelectedIcon uses selectedMarkerDrawable
 * when one was given and the plain pin otherwise. The public createIcon overload behaves exactly
 * like makeIcon.
 */
package de.jaltavo.app.storelocator.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import mx.payback.client.android.R

/**
 * Draws a partner logo on a map pin: on [markerDrawable], or on [selectedMarkerDrawable] for the
 * selected store.
 */
class StoreIconGenerator(
    private val context: Context,
    private val markerDrawable: Drawable,
    private val selectedMarkerDrawable: Drawable?
) {

    fun makeIcon(logo: Drawable): BitmapDescriptor = createIcon(logo, markerDrawable)

    fun makeSelectedIcon(logo: Drawable): BitmapDescriptor = createIcon(logo, selectedMarkerDrawable ?: markerDrawable)

    fun createIcon(logo: Drawable): BitmapDescriptor = createIcon(logo, markerDrawable)

    private fun createIcon(logo: Drawable, pin: Drawable): BitmapDescriptor {
        // Clamped to 1 because createBitmap rejects sizes of zero or less, and a drawable without
        // an intrinsic size reports -1.
        val width = pin.intrinsicWidth.coerceAtLeast(1)
        val height = pin.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        pin.setBounds(0, 0, width, height)
        pin.draw(canvas)
        // The logo sits centred in the round head of the pin.
        val logoSize = context.resources.getDimensionPixelSize(R.dimen.store_locator_store_marker_image).coerceAtMost(width)
        val left = (width - logoSize) / 2
        // Uses width for both offsets, so the head is taken as the square at the top of the pin.
        // Example: pin 100×140 with logo 60 gives bounds from 20,20 to 80,80.
        val top = (width - logoSize) / 2
        logo.setBounds(left, top, left + logoSize, top + logoSize)
        logo.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
