/*
 * Reacts to the results of device checks (root, debugger, emulator, integrity, Xposed, custom
 * firmware) and decides what each positive result means for the running app. init must run first,
 * because every positive handler reads the lateinit application, config and errorUrl fields it
 * sets. Each handler acts only when its Config flag is on. It then logs a Firebase Analytics event
 * through trackDexProtectEvent, which reads the payload with toMap. Debug, emulator, integrity and
 * confirmed Xposed results also call showErrorUrl and throw SecurityException. The root handler
 * throws nothing and instead publishes Rooted or Safe to RootDetectionUtil.resultSubject.
 */
package de.jaltavo.app.security

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Types
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.util.security.RootDetectionUtil
import timber.log.Timber

/**
 * This class is used for handling dexprotector callbacks.
 */

@Suppress("unused", "UNUSED_PARAMETER")
object DexProtectorHandler {

    private lateinit var application: Application
    private lateinit var config: Config
    private lateinit var errorUrl: String

    @Keep
    @JvmStatic
    fun init(application: Application, errorUrl: String, config: Config) {
        this.application = application

        this.config = config
        this.errorUrl = errorUrl
        run(application)
    }

    @Keep
    @JvmStatic
    fun negativeCheck(data: Any?) {
        // negative results are ignored
    }

    @Keep
    @JvmStatic
    fun run(context: Context) {
    }

    @Keep
    @JvmStatic
    fun positiveCustomFirmwareCheck(jsonDataString: Any) {
        Timber.d("Custom firmware detected")

        // Custom firmware is only tracked and never blocks the app.
        if (config.isCustomFirmwareEnabled) {
            trackDexProtectEvent("firmwareCheck", jsonDataString)
        }
    }

    @Keep
    @JvmStatic
    fun positiveDebugCheck(jsonDataString: Any) {
        Timber.d("Debug detected")

        if (config.isDebugCheckEnabled) {
            showErrorUrl()
            trackDexProtectEvent("debugCheck", jsonDataString)
            // Tracking comes before the throw so the event is still logged, and the cause carries
            // the raw payload text for diagnosis.
            throw SecurityException("Detected debug on live app", Throwable(jsonDataString.toString()))
        }
    }

    @Keep
    @JvmStatic
    fun positiveEmulatorCheck(jsonDataString: Any) {
        Timber.d("Emulator detected")

        if (config.isEmulatorCheckEnabled) {
            showErrorUrl()
            trackDexProtectEvent("emulatorCheckv2", jsonDataString)
            throw SecurityException("Detected emulator on live app", Throwable(jsonDataString.toString()))
        }
    }

    @Keep
    @JvmStatic
    fun positiveIntegrityCheck(jsonDataString: Any) {
        Timber.d("Integrity detected")

        if (config.isIntegrityCheckEnabled) {
            showErrorUrl()
            trackDexProtectEvent("tamperCheck", jsonDataString)
            throw SecurityException("Detected integrity tampering on live app", Throwable(jsonDataString.toString()))
        }
    }

    @Keep
    @JvmStatic
    fun positiveRootCheck(jsonDataString: Any) {
        Timber.d("Root detected")

        if (config.isRootCheckEnabled) {
            trackDexProtectEvent("rootCheck", jsonDataString)
            // a positive BusyBox check alone does not count as rooted
            val isRooted = jsonDataString.toMap().any { entry -> entry.value == 1 && !entry.key.equals("CheckForBusyBoxBinary", true) }

            RootDetectionUtil.resultSubject.onNext(if (isRooted) RootDetectionUtil.Result.Rooted else RootDetectionUtil.Result.Safe)
        }
    }

    @Keep
    @JvmStatic
    fun positiveXposedCheck(jsonDataString: Any) {
        Timber.d("Xposed detected")

        if (config.isXposedCheckEnabled) {
            trackDexProtectEvent("xposedCheck", jsonDataString)
            // Only the two Xposed class keys, matched case-insensitively, block the app. Other
            // flagged keys are tracked but let it continue.
            val isXposed = jsonDataString.toMap().any { entry ->
                entry.value == 1 && (entry.key.equals("XposedClassPath", true) || entry.key.equals("XposedClasses", true))
            }

            if (isXposed) {
                showErrorUrl()
                throw SecurityException("Detected Xposed on live app", Throwable(jsonDataString.toString()))
            }
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun showErrorUrl() {
        with(Intent()) {
            type = "android.intent.action.VIEW"
            data = Uri.parse(errorUrl)
            // This flag is needed because the activity is started from the Application context
            // rather than from an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(this)
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun trackDexProtectEvent(eventName: String, jsonDataString: Any) {
        val firebase = FirebaseAnalytics.getInstance(application)
        val bundle = Bundle().apply {
            //Add results from DexProtector
            jsonDataString.toMap().forEach { entry -> putInt(entry.key, entry.value) }
            //Add device info
            putString("deviceModel", Build.MODEL)
            putString("deviceBoard", Build.BOARD)
            putString("deviceId", Build.ID)
            putString("deviceBrand", Build.BRAND)
            putString("device", Build.DEVICE)
            putString("deviceManufacturer", Build.MANUFACTURER)
            putString("deviceBaseOS", Build.VERSION.BASE_OS)
            putString("deviceVersionRelease", Build.VERSION.RELEASE)
        }

        // The event name is the prefix joined with the check name, for example
        // dexProtector_rootCheck.
        firebase.logEvent("dexProtector_$eventName", bundle)
    }

    /**
     * Reads the payload's string form as a JSON object of string keys to integers. checkNotNull
     * throws IllegalStateException if parsing yields null.
     */
    private fun Any.toMap(): Map<String, Int> {
        // javaObjectType gives java.lang.Integer, because a generic type argument cannot be the
        // primitive int.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType)
        return checkNotNull(
            JsonSerializer()
                .fromJson2<Map<String, Int>>(this.toString(), type)
        )
    }

    /**
     * Every check is enabled unless the caller turns it off explicitly.
     */
    data class Config(
        val isRootCheckEnabled: Boolean = true,
        val isDebugCheckEnabled: Boolean = true,
        val isEmulatorCheckEnabled: Boolean = true,
        val isIntegrityCheckEnabled: Boolean = true,
        val isXposedCheckEnabled: Boolean = true,
        val isCustomFirmwareEnabled: Boolean = true
    )
}
