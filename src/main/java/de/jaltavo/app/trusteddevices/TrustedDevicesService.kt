/*
 * Plugs the trusted-devices feature into the app's service framework, limited to the DE program.
 * resolveIntent maps two deep-link paths to TrustedDevicesActivity with different start
 * destinations. A third path flips the MFA feature flag by reading it and then writing its
 * negation, blocking the calling thread for both steps. That path and any unmatched URI return
 * null, so no screen opens for them.
 */
package de.jaltavo.app.trusteddevices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.deeplinks.TrustedDevicesMatcher
import de.jaltavo.app.trusteddevices.feature.TrustedDevicesFeature
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.service.DebugFeatureSection
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceType
import io.reactivex.schedulers.Schedulers

class TrustedDevicesService(
    private val trustedDevicesMatcher: TrustedDevicesMatcher,
) : PaybackService() {

    /**
     * The service applies only to the DE loyalty program.
     */
    override val serviceType: ServiceType = ServiceType.LoyaltyPrograms(listOf(LoyaltyProgram.DE))

    init {
        DebugFeatureSection(
            title = "MFA Features",
            features = TrustedDevicesFeature.features,
        )
    }

    override fun resolveIntent(context: Context, uri: Uri): Intent? {
        when {
            MediaSessionCompat.matchesDeeplink(uri, "mfa/startscreen") -> {
                return TrustedDevicesActivity.createIntent(
                    context = context,
                    destination = TrustedDevicesActivity.Destination.Overview,
                )
            }
            MediaSessionCompat.matchesDeeplink(uri, "mfa/getpendingauthorizationrequests") -> {
                return TrustedDevicesActivity.createIntent(
                    context = context,
                    destination = TrustedDevicesActivity.Destination.PushLoginInfo,
                )
            }
            MediaSessionCompat.matchesDeeplink(uri, "fnf/mfa") -> {
                // toggles the MFA feature flag
                val feature = TrustedDevicesFeature.MFA_ENABLED.feature
                // blockingGet makes the caller wait for the current flag, so the write below
                // always starts from the value just read.
                val isEnabled = trustedDevicesMatcher.isFeatureEnabledInteractor(TrustedDevicesFeature.MFA_ENABLED.feature)
                    .subscribeOn(Schedulers.io())
                    .blockingGet()
                // Writes the negated value; opening the same link twice restores the original
                // state.
                trustedDevicesMatcher.setFeatureEnabledInteractor(feature, !isEnabled)
                    .subscribeOn(Schedulers.io())
                    .blockingAwait()
            }
        }
        // Reached both for the toggle link and for unrecognised URIs.
        return null
    }
}
