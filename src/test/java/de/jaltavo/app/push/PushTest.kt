package de.jaltavo.app.push

import android.app.Activity
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import java.util.concurrent.TimeUnit

class PushTest : ShellTest() {

    companion object {
        /** The clock of the app's computation scheduler, which the push token manager takes when the App starts. */
        private val clock = TestScheduler()

        @BeforeClass
        @JvmStatic
        fun useTheTestsClock() = RxJavaPlugins.setComputationSchedulerHandler { clock }

        @AfterClass
        @JvmStatic
        fun useTheRealClock() = RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun aNewTokenIsSentToTheBackend() {
        logIn(launch(StarterActivity::class.java))
        val sentAtLogin = backend.members.getValue("1000000001").pushToken
        FirebaseInstanceId.getInstance().deleteToken("", "")
        Robolectric.setupService(PbFirebaseMessagingService::class.java).onNewToken("new")
        // The app sends a token a few seconds after the last one at the earliest.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        idle()
        val token = FirebaseInstanceId.getInstance().getToken("", "")
        assertNotEquals(sentAtLogin, token)
        assertEquals(token, backend.members.getValue("1000000001").pushToken)
    }

    /** Logs in, has stubs/backend assign coupon 4, and pushes the assignment of [treatmentId]; answers the main screen. */
    private fun assignCoupon(treatmentId: String): Activity {
        val main = logIn(launch(StarterActivity::class.java))
        assertTrue(texts(main).toString(), "1 of 3" in texts(main))
        val coupons = backend.members.getValue("1000000001").coupons
        coupons += HashMap(coupons.last()).apply { put("couponID", "4") }
        try {
            Robolectric.setupService(PbFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(
                "type" to "couponAssignment", "version" to "1",
                "content" to """{"treatmentIds":["$treatmentId"],"reloadCouponsOnReceive":true,"partnerId":1,"inAppMessage":"A new coupon for you"}""")))
            idle()
        } finally {
            coupons.removeAt(3)
        }
        return main
    }

    @Test
    fun aCouponAssignmentRefreshesTheCouponsAndTheFeed() {
        val main = assignCoupon("4")
        // The coupons are loaded anew (the feed's coupon tile counts the assigned one) and the feed says why.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1 of 4", "A new coupon for you")))
    }

    @Test
    fun anAssignmentOfCouponsAlreadyKeptReloadsNothing() {
        val main = assignCoupon("1")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1 of 3", "A new coupon for you")))
    }
}
