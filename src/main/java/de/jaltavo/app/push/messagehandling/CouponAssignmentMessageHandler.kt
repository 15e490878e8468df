/*
 * Handles "couponAssignment:1" push messages by parsing the JSON content into a
 * CouponAssignmentMessageV1 and asking CouponManager whether all listed treatment ids are already
 * cached. If they are not, it clears the coupon cache and each user context's stored feed update
 * time, and it reloads all coupons when the message asks for it. The stream runs on the IO
 * scheduler. On completion it publishes a refresh event carrying the in-app message and reports
 * success; a stream error or a JSON syntax error reports failure. The fields are lateinit and are
 * filled by injectDependencies, which must run before handleMessage.
 */
package de.jaltavo.app.push.messagehandling

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.JsonSyntaxException
import de.jaltavo.app.AppComponent
import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.usercontext.ContextCaching
import de.jaltavo.app.data.usercontext.UserContext
import de.jaltavo.app.data.usercontext.contexts
import de.jaltavo.app.push.messagehandling.PushMessageManager.OnPushMessageHandledCallback
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.coupon.data.coupon.CouponManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CouponAssignmentMessageHandler : PushMessageHandler() {

    @Inject lateinit var couponManager: CouponManager
    @Inject lateinit var feedManager: FeedManager
    @Inject lateinit var foregroundBackgroundHelper: ForegroundBackgroundHelper
    @Inject lateinit var refreshContentSubject: RefreshContentSubject
    @Inject lateinit var gsonParser: GsonParser

    /**
     * Returns the single message type string this handler declares.
     */
    override fun getMessageTypes(): Array<String> {
        return arrayOf("couponAssignment:1")
    }

    override fun injectDependencies(graph: AppComponent) {
        graph.injectCouponAssignmentMessageHandler(this)
    }

    @SuppressLint
    override fun handleMessage(data: Map<String, String>, callback: OnPushMessageHandledCallback) {
        // A missing "content" key yields null, which is handed to the parser unchanged.
        val content: String? = data["content"]
        try {
            val couponAssignmentMessage: CouponAssignmentMessageV1? = gsonParser.fromJson(content, CouponAssignmentMessageV1::class.java)
            // A null parse result is logged with the whole data map, and handling stops here
            // before any stream is built.
            if (couponAssignmentMessage == null) {
                Timber.e("Error while handling incoming push message. $data")
                return
            }

            // The treatment ids are spread as varargs; the emitted Boolean decides whether caches
            // are cleared.
            couponManager.isCouponAvailableInCache(
                *couponAssignmentMessage.treatmentIds.toTypedArray()
            ).flatMapCompletable { isAvailable: Boolean ->
                if (!isAvailable) {
                    couponManager.invalidateCouponCache()
                    contexts.forEach { context: UserContext ->
                        // drop the stored feed update time of every user context
                        val contextCaching: ContextCaching = feedManager.userContextManager.getContextCaching(AppConfigKeys.FEED_USER_CONTEXT_VALUE, context)
                        // Each key is the FEED_UPDATE_TIME name concatenated with that context's
                        // contextKey, so one timestamp is removed per context.
                        feedManager.sharedPrefs.remove(AppConfigKeys.FEED_UPDATE_TIME.name + contextCaching.contextKey)
                    }
                    Timber.i("Coupon and Feed cache invalidated.")

                    if (couponAssignmentMessage.reloadCouponsOnReceive) {
                        Timber.i("Coupon reload triggered")
                        // getAll(true)'s elements are discarded, so this Completable finishes only
                        // once the reload finishes, and the success handler runs after it.
                        return@flatMapCompletable couponManager.getAll(true).ignoreElements()

                    } else {
                        val inBackground = !foregroundBackgroundHelper.foreground
                        Timber.i("Coupon reload not triggered. App in background: %s", inBackground)
                    }
                } else {
                    Timber.i("All treatment id are already available. Cancel coupon reload.")
                }
                // Every path without a reload completes at once, so the refresh event is still
                // published and success is reported.
                Completable.complete()
            }.subscribeOn(Schedulers.io())
            .subscribe({
                // inAppMessage may be null and is passed through as is.
                refreshContentSubject.publish(RefreshContentSubject.UpdateReason.RefreshedCouponData(couponAssignmentMessage.inAppMessage))
                callback.onHandled(true)
            }) { e: Throwable? ->
                Timber.e(e, "Exception occurred while checking available coupons.")
                callback.onHandled(false)
            }
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error while parsing push message content: %S", content)
            callback.onHandled(false)
        }
    }

    @Keep
    data class CouponAssignmentMessageV1(
        var treatmentIds: List<String>,
        var reloadCouponsOnReceive: Boolean,
        val partnerId: Int,
        val inAppMessage: String?
    )
}
