package app.tracking

import androidx.annotation.StringRes
import de.greenrobot.event.EventBus
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.progressdialog.HideProgressDialogEvent
import de.jaltavo.coupon.data.coupon.Coupon
import io.reactivex.functions.Function

/**
 * Shared tracking, event and string helpers. The tracking helpers are the static form of the
 * TrackerDelegate extensions, so they get the delegate twice: as receiver and as the tracker.
 */
object AppHelpers {

    // region tracking

    /** Sends a page view of [page]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trackPage(receiver: TrackerDelegate, @StringRes page: Int, tracker: TrackerDelegate) {
        PageTrackingRequestBuilder(page, tracker).send()
    }

    /** A new action tracking request for [action]; the caller adds its data and sends it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun newActionTracking(receiver: TrackerDelegate, @StringRes action: Int, tracker: TrackerDelegate) =
        ActionTrackingRequestBuilder(action, tracker)

    // endregion

    // region events

    /** Hides the progress dialog. */
    @JvmStatic
    fun hideProgressDialog(eventBus: EventBus) {
        eventBus.post(HideProgressDialogEvent())
    }

    /** A failed SmartLock step ends the login wait: the progress dialog goes. */
    @JvmStatic
    fun postSmartLockFailed(eventBus: EventBus) = hideProgressDialog(eventBus)

    /** Passes the coupon list on as it is. */
    @JvmField
    val COUPON_LIST_FUNCTION = Function<List<Coupon>, List<Coupon>> { coupons -> coupons }

    // endregion

    // region strings

    @JvmStatic
    fun concatObject(text: String?, value: Any?) = "$text$value"

    @JvmStatic
    fun concatPlain(first: String?, second: String?) = "$first$second"

    @JvmStatic
    fun concatIntString(first: String?, number: Int, last: String?) = "$first$number$last"

    @JvmStatic
    fun newBuilderFrom(text: String?) = StringBuilder().append(text)

    @JvmStatic
    fun newBuilder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun concatBuilderPair(first: String?, second: String?) = newBuilder(first, second)

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?) = builder.append(first).append(second).toString()

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: String?, char: Char, last: String?) {
        builder.append(text).append(char).append(last)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
        builder.append(first).append(second).append(third)
    }

    /** Puts four tag to layout id entries, given as id then tag (the map comes second). */
    @JvmStatic
    fun putFourEntries(
        firstId: Int, map: MutableMap<String, Int>, firstTag: String,
        secondId: Int, secondTag: String,
        thirdId: Int, thirdTag: String,
        fourthId: Int, fourthTag: String
    ) {
        map[firstTag] = firstId
        map[secondTag] = secondId
        map[thirdTag] = thirdId
        map[fourthTag] = fourthId
    }

    // endregion
}
