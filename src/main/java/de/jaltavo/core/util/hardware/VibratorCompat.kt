/*
 * Vibrates once for a given duration, using VibrationEffect on Android O and later and the
 * deprecated duration call below that.
 */
package de.jaltavo.core.util.hardware

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Vibrates the device on every Android version.
 */
class VibratorCompat(private val application: Application) {

    fun vibrate(milliseconds: Long) {
        // Returns silently when the system gives no vibrator service.
        val vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}
