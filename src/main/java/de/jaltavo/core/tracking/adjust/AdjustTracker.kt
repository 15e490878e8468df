/*
 * Forwards app events to the Adjust SDK default instance and reports Adjust attribution changes to
 * the Omniture tracker as an action. The constructor rejects any environment other than "sandbox"
 * or "production". initialize then configures and starts the instance, and the activity resume and
 * pause callbacks forward session state to it. Callers encode an event as a bundle from
 * createBundle plus string extras, and trackEvents turns that bundle into up to two SDK events.
 * Page and action tracking are ignored here.
 */
package de.jaltavo.core.tracking.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.OnAttributionChangedListener
import de.jaltavo.core.common.internal.util.Guards
import de.jaltavo.core.config.environment.interfaces.TrackerEnvironment
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.omniture.OmnitureCoreTracker
import mx.payback.client.android.R

open class AdjustTracker(private val application: Application,
                    private val trackerEnvironment: TrackerEnvironment,
                    private val omnitureTracker: OmnitureCoreTracker) : Tracker {

    companion object {
        private val TAG = AdjustTracker::class.java.name

        /**
         * Stores both token resource ids under underscore-prefixed keys; trackEvents reads them
         * back, and trackEvent keeps them out of the partner parameters.
         */
        fun createBundle(adjustEventType: AdjustEvent): Bundle {
            return Bundle(2).apply {
                putInt("_event_type", adjustEventType.eventResId)
                putInt("_first_event_type", adjustEventType.firstEventResId)
            }
        }
    }

    private val adjustInstance: AdjustInstance = Adjust.getDefaultInstance()

    init {
        // The match is exact and case-sensitive, so "Production" fails the check.
        Guards.checkState(listOf("sandbox", "production").contains(trackerEnvironment.adjust.environment), "Adjust environment should either be 'production' or 'sandbox'")
    }

    override fun initialize(application: Application) {
        val adjustConfigData = trackerEnvironment.adjust
        // Uses the application passed to this method, not the one given to the constructor.
        AdjustConfig(application, adjustConfigData.appToken, adjustConfigData.environment).apply {
            setOnAttributionChangedListener(object : OnAttributionChangedListener {
                override fun onAttributionChanged(adjustAttribution: AdjustAttribution) {
                    val context = mapOf(
                        "Adjust Network" to adjustAttribution.network,
                        "Adjust Campaign" to adjustAttribution.campaign,
                        "Adjust Adgroup" to adjustAttribution.adgroup,
                        "Adjust Creative" to adjustAttribution.creative
                    )

                    omnitureTracker.trackAction(
                        ActionTrackingRequestBuilder.createBundleWithParams(R.string.adb_adjust_data_received, context)
                    )
                }
            })
            // Every setting is applied before onCreate hands this config to the instance.
            setEventBufferingEnabled(true)
            adjustInstance.onCreate(this)
        }
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        // Disabling tracking switches the SDK into offline mode and keeps the same instance.
        adjustInstance.setOfflineMode(!enabled)
    }

    override val tag: String
        get() = TAG

    override fun trackPage(data: Bundle) {
        // do nothing
    }

    override fun trackAction(data: Bundle) {
        // do nothing
    }

    @Throws(UnsupportedOperationException::class)
    override fun trackEvents(data: Bundle) {
        // The first-event token is sent before the regular one, and both carry the same partner
        // parameters. A missing key reads as 0 and that event is skipped, so a bundle with only
        // _event_type yields one SDK event.
        trackEvent(data.getInt("_first_event_type"), data)
        trackEvent(data.getInt("_event_type"), data)
    }

    private fun trackEvent(eventId: Int, data: Bundle) {
        if (eventId > 0) {
            val event = com.adjust.sdk.AdjustEvent(application.getString(eventId))
            data.keySet().forEach {
                // keys starting with "_" are internal and not sent as partner parameters
                if (!it.startsWith("_")) {
                    event.addPartnerParameter(it, data.getString(it))
                }
            }
            adjustInstance.trackEvent(event)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        adjustInstance.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        adjustInstance.onPause()
    }
}
