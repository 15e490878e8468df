package de.jaltavo.coupon.ui.locationpermission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import de.greenrobot.event.EventBus
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.util.PermissionKeys
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.coupon.event.CouponActivatedEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Headless fragment that counts the member's offline coupon activations and, while the app has no
 * location permission, asks for it once the remote config's counts are reached (first in app,
 * then, once the member was asked, through the system settings).
 */
class LocationPermissionCollectHelper : Fragment() {

    @Inject
    lateinit var mRemoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    @Inject
    lateinit var mTrackerDelegate: TrackerDelegate

    override fun onAttach(context: Context) {
        Injector.inject(this, CouponLegacyComponent::class.java)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    fun onEvent(event: CouponActivatedEvent) {
        val context = context ?: return
        if (event.coupon.acceptanceType == AcceptanceType.ONLINE ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val key = OfflineCouponActivation::class.java.simpleName
        val activation = mSharedPrefManager.getObject(key, OfflineCouponActivation::class.java)
            ?: OfflineCouponActivation(LocationPermissionConfigConverter.parseFromRemoteConfig(context, mRemoteConfigManager))
        val config = activation.config
        // Counting starts afresh once the current step's timespan has passed.
        val days = if (activation.couponActivationCount < config.activatedCouponsX) config.timespanZ else config.timespanT
        val now = System.currentTimeMillis()
        if (days > 0 && now > activation.startTime + TimeUnit.DAYS.toMillis(days.toLong())) {
            activation.startTime = now
            activation.couponActivationCount = 0
        }
        activation.couponActivationCount++
        mSharedPrefManager.putObject(key, activation)

        val type = when (activation.couponActivationCount) {
            config.activatedCouponsX -> 0
            config.activatedCouponsX + config.activatedCouponsY -> 1
            else -> return
        }
        if (config.activatedCouponsX > 0 && (type == 0 || config.activatedCouponsY > 0)) {
            // A member who was asked in app before is sent to the system settings.
            RequestLocationPermissionDialog.newInstance(type, mSharedPrefManager.contains(PermissionKeys.GEO.name))
                .show(parentFragmentManager, RequestLocationPermissionDialog::class.java.simpleName)
        }
    }
}
