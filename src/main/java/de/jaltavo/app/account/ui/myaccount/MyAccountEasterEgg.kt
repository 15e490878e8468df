/*
 * Turns rapid dismiss events into a confetti burst drawn over the given container. Three egg
 * images are decoded and scaled once at construction. Each dismiss shifts a three-slot window of
 * tap times. When the oldest tap is within 500 ms and the last burst was at least 3 s ago, bitmaps
 * stream in from just past the left edge.
 */
package de.jaltavo.app.account.ui.myaccount

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import de.jaltavo.core.ui.ext.toPixelOffset
import mx.payback.client.android.R

internal class MyAccountEasterEgg(private val activity: Activity, private val container: ViewGroup) {

    private var lastConfettiMillis = 0L

    private val easterEggImageSize = 72.toPixelOffset()
    private val minVelocity = MediaSessionCompat.dpToPx(50.0f)
    private val maxVelocity = MediaSessionCompat.dpToPx(200.0f)

    /**
     * The window holds the last three tap times, with the oldest at index 0; slots stay 0 until
     * three taps have happened.
     */
    private val tapTimestamps: LongArray = LongArray(3)
    private val eggBitmaps: Array<Bitmap> = arrayOf(
        loadScaledBitmap(activity, R.drawable.account_easter_egg1),
        loadScaledBitmap(activity, R.drawable.account_easter_egg2),
        loadScaledBitmap(activity, R.drawable.account_easter_egg3)
    )

    private fun loadScaledBitmap(activity: Activity, @DrawableRes drawableRes: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(activity.resources, drawableRes)
        // Every image is scaled to a square of easterEggImageSize pixels; passing false turns off
        // bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, easterEggImageSize, easterEggImageSize, false)
    }

    fun onDismiss() {
        // For example, with taps at 10000, 10200 and 10400 and the last burst at 5000, slot 0
        // holds 10000, which is at least 9900, and 7400 is at least 5000, so the burst fires.
        tapTimestamps[0] = tapTimestamps[1]
        tapTimestamps[1] = tapTimestamps[2]
        tapTimestamps[2] = SystemClock.uptimeMillis()

        // three taps within 500 ms launch the confetti, at most once every 3 seconds
        if (tapTimestamps[0] >= SystemClock.uptimeMillis() - 500L && SystemClock.uptimeMillis() - 3000L >= lastConfettiMillis) {
            // The source is a vertical line one image width left of the container, so pieces start
            // out of view.
            val source = ConfettiSource(
                -easterEggImageSize,
                0,
                -easterEggImageSize,
                container.height
            )
            ConfettiManager(
                activity,
                ConfettoGenerator { rand -> BitmapConfetto(eggBitmaps[rand.nextInt(eggBitmaps.size)]) },
                source,
                container
            ).apply {
                // Pieces drift rightward at maxVelocity varied by up to minVelocity, with vertical
                // speed 0 varied by minVelocity.
                setVelocityX(maxVelocity, minVelocity)
                setVelocityY(0f, minVelocity)
                setRotationalVelocity(0f, 10f)
                setTouchEnabled(true)
                // With no initial pieces, 15 per second for 3 s gives about 45 pieces.
                setNumInitialCount(0)
                setEmissionDuration(3000L)
                setEmissionRate(15f)
                animate()
            }
            lastConfettiMillis = SystemClock.uptimeMillis()
        }
    }
}
