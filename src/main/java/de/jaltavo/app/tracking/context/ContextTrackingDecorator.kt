/*
 * Wraps another Tracker so that every action and page event is sent with a copy of its data
 * enriched by user and device context. The added context covers the feed context, Bluetooth,
 * Wi-Fi, notification, location, camera and biometric states, the login type and, when a partner
 * context exists, its trigger. trackAction and trackPage both pass the bundle through
 * addContextData before handing it to TrackingDecorator's implementation. Each event also sets a
 * Crashlytics custom key to the user's UUID. Biometric availability is read once per event and
 * then narrowed for each feature by resolveBiometricState.
 */
package de.jaltavo.app.tracking.context

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat

import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.tracking.crashlytics.CrashlyticsTrackerDelegate
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.TrackingDecorator
import de.jaltavo.core.user.UserManager

import mx.payback.client.android.R

class ContextTrackingDecorator(
    delegate: Tracker,
    private val context: Context,
    private val deviceConfig: DeviceConfig,
    private val userContextManager: UserContextManager,
    private val userManager: UserManager,
    private val isBiometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor,
    private val partnerContextCoordinator: PartnerContextCoordinator
) : TrackingDecorator(delegate) {

    /**
     * Both labels are resolved once when the decorator is created and reused for every event's
     * user.authtype value.
     */
    private val guestAuthLabel: String = context.getString(R.string.adb_guest)
    private val authLabel: String = context.getString(R.string.adb_auth)

    override fun trackAction(data: Bundle) {
        super.trackAction(addContextData(data))
    }

    override fun trackPage(data: Bundle) {
        super.trackPage(addContextData(data))
    }

    /**
     * Every value is read fresh on each call, so the tracked state reflects the device at the
     * moment of the event rather than at construction.
     */
    private fun addContextData(data: Bundle): Bundle {
        // Runs before the bundle is built, so the key is set even for events whose context values
        // turn out empty.
        CrashlyticsTrackerDelegate.setCustomKey("externalReference", userManager.getOrCreateUuid())

        // Bundle(data) copies the incoming mappings, so the caller's bundle is left unchanged.
        // Keys set below overwrite any same-named keys that the caller supplied.
        return Bundle(data).apply {
            putString("user.context_feed", userContextManager.getUserContext().contextName)
            putString("user.context_bluetooth", deviceConfig.getBluetoothState().toString(context))
            // The safe cast to a nullable type lets a missing Wi-Fi service produce NA instead of
            // an exception.
            val wifiManager = deviceConfig.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            val wifiState = when {
                wifiManager == null -> DeviceConfig.WifiState.NA
                // Enabled is checked before scan-always, so a device with both reports ON.
                // ONLY_SCAN is reported only when Wi-Fi is off but scanning stays available.
                wifiManager.isWifiEnabled -> DeviceConfig.WifiState.ON
                wifiManager.isScanAlwaysAvailable -> DeviceConfig.WifiState.ONLY_SCAN
                else -> DeviceConfig.WifiState.OFF
            }
            putString("user.context_wifi", wifiState.toString(context))
            putString(
                "user.context_notifications",
                (if (deviceConfig.notificationManager.areNotificationsEnabled()) DeviceConfig.State.ON else DeviceConfig.State.OFF)
                    .toString(context)
            )
            putString("user.context_location_perm", deviceConfig.getLocationPermissionState().toString(context))
            putString("user.context_location_status", deviceConfig.getLocationServiceState().toString(context))
            putString("user.authtype", if (userManager.isLoggedIn()) authLabel else guestAuthLabel)
            // CAMERA counts as ON only when the permission is granted; any other result from
            // checkSelfPermission gives OFF.
            putString(
                "user.context_camera_perm",
                (if (ContextCompat.checkSelfPermission(deviceConfig.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) DeviceConfig.State.ON
                else DeviceConfig.State.OFF).toString(context)
            )
            // Map the result code of BiometricManager.canAuthenticate() to a tracking state
            val biometricState = when (BiometricManager.from(context).canAuthenticate()) {
                0 -> DeviceConfig.State.ON
                1 -> DeviceConfig.State.ERR
                // The result codes are compared as plain integers, and any code not listed here is
                // reported as OFF.
                8, 11, 12 -> DeviceConfig.State.NA
                else -> DeviceConfig.State.OFF
            }
            // The same device state is resolved separately for the pay PIN and re-login features.
            // ON with the pay PIN feature disabled becomes OFF for user.pay_biometrics_auth, while
            // ERR, NA and OFF pass through unchanged.
            val payBiometricsState = biometricState
                .resolveBiometricState(PaybackBiometricsManager.BiometricFeature.PAY_PIN_FEATURE).toString(context)
            val biometricsState = biometricState
                .resolveBiometricState(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE).toString(context)
            putString("user.pay_biometrics_auth", payBiometricsState)
            putString("user.biometrics_auth", biometricsState)
            // The key is left out entirely when there is no partner context or its trigger is
            // null.
            if (partnerContextCoordinator.hasPartnerContext()) {
                partnerContextCoordinator.partnerContextTrigger?.let { trigger ->
                    when (trigger) {
                        PartnerContextTrigger.MANUAL -> context.getString(R.string.adb_pbgo_trigger_manual)
                        PartnerContextTrigger.AUTOMATIC -> context.getString(R.string.adb_pbgo_trigger_automatic)
                        PartnerContextTrigger.DEEPLINK -> context.getString(R.string.adb_pbgo_trigger_deeplink)
                        PartnerContextTrigger.UNLIMITED -> context.getString(R.string.adb_pbgo_trigger_unlimited_overview)
                    }.let { string ->
                        putString("user.context_pbgocheckinmode", string)
                    }
                }
            }
        }
    }

    /**
     * Only ON can be downgraded, and only to OFF, when the interactor reports the given feature as
     * disabled. Every other state is returned as it is.
     */
    private fun DeviceConfig.State.resolveBiometricState(feature: PaybackBiometricsManager.BiometricFeature) =
        if (this == DeviceConfig.State.ON && !isBiometricFeatureEnabledInteractor.isFeatureEnabled(feature)) DeviceConfig.State.OFF else this

}
