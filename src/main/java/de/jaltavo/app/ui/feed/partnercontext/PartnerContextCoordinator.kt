/*
 * Keeps the partner context state for the feed in memory: the trigger, the displayed status and
 * the config. As a lifecycle observer it drops that state after a day in the background. ON_STOP
 * records the time only while a context exists. ON_START resets the state once that time is more
 * than a day old. The config falls back to the loyalty program's forced context whenever no config
 * has been assigned.
 */
package de.jaltavo.app.ui.feed.partnercontext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedStatus
import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZonedDateTime

class PartnerContextCoordinator(
    private val sharedPrefManager: SharedPrefManager,
    private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor,
) : LifecycleObserver {
    var partnerContextTrigger: PartnerContextTrigger? = null
    var displayedStatus: PartnerContextDisplayedStatus = PartnerContextDisplayedStatus.HIDDEN

    var partnerContextConfig: PartnerContextConfig? = null
        get() {
        field?.let { return it }
        val loyaltyProgram = getLoyaltyProgramInteractor.loadLoyaltyProgram().subscribeOn(Schedulers.io()).blockingGet()
        return GoLoyaltyProgramConfig.allConfigs.find {
            it.loyaltyProgram == loyaltyProgram
        }?.forcedPbGoContext
        }

    /**
     * Reads partnerContextConfig twice, and each read may run the blocking load.
     */
    fun getPartnerShortName(): String = if (partnerContextConfig == null) "" else checkNotNull(partnerContextConfig).partnerShortName
    fun hasPartnerContext(): Boolean = partnerContextConfig != null

    /**
     * Clears the assigned config only. For programs listed in allConfigs, the getter still returns
     * the forced context afterwards.
     */
    fun reset() {
        partnerContextConfig = null
        displayedStatus = PartnerContextDisplayedStatus.HIDDEN
        partnerContextTrigger = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackgroundEvent() {
        if (hasPartnerContext()) {
            val now = ZonedDateTime.now()
            sharedPrefManager.put(
                LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP,
                now
            )
        } else {
            sharedPrefManager.remove(LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForegroundEvent() {
        // Expiry applies only when a context exists and a time was recorded at the last ON_STOP.
        if (hasPartnerContext() && sharedPrefManager.contains(LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP)) {
            val savedTimestamp = sharedPrefManager.getObject<ZonedDateTime>(LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP, ZonedDateTime::class.java, false)
            if (savedTimestamp != null) {
                // One day after saved timestamp
                val expirationTimestamp = savedTimestamp.plusDays(1L)
                val now = ZonedDateTime.now()
                // Example: stopped Tuesday at 09:00, the state resets on a start after Wednesday
                // at 09:00. A start at 08:59 on Wednesday keeps it.
                if (expirationTimestamp.isBefore(now)) {
                    reset()
                    // Removing the key stops later starts from resetting again until the next
                    // ON_STOP records a new time.
                    sharedPrefManager.remove(LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP)
                }
            }
        }
    }

    companion object {
        private const val LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP = "LAST_TIME_DISPLAYED_CONTEXT_TIMESTAMP"
    }
}
