package de.jaltavo.core.config

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import de.jaltavo.core.util.notification.NotificationHelper

/**
 * Reads the device settings that tracking reports: bluetooth, location permission and service, notifications.
 */
class DeviceConfig(val context: Context, notificationHelper: NotificationHelper) {

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * NA when the device has no bluetooth.
     */
    fun getBluetoothState(): State = BluetoothAdapter.getDefaultAdapter()?.let { if (it.isEnabled) State.ON else State.OFF } ?: State.NA

    fun getLocationPermissionState(): State =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) State.ON else State.OFF

    fun getLocationServiceState(): State =
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
                    ?.let { if (LocationManagerCompat.isLocationEnabled(it)) State.ON else State.OFF } ?: State.NA

    /**
     * A setting's state as tracking reports it.
     */
    enum class State(private val value: String) {
        ON("on"), OFF("off"), NA("na"), ERR("err");

        fun toString(context: Context): String = value
    }

    /**
     * The Wi-Fi state as tracking reports it; ONLY_SCAN is Wi-Fi off with scanning still available.
     */
    enum class WifiState(private val value: String) {
        ON("on"), OFF("off"), ONLY_SCAN("onlyscan"), NA("na");

        fun toString(context: Context): String = value
    }
}
