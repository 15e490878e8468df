package de.jaltavo.app.push

import android.app.Activity
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PushTest : ShellTest() {

    @Test
    fun aNewTokenIsSentToTheBackend() {
        logIn(launch(StarterActivity::class.java))
        Robolectric.setupService(PbFirebaseMessagingService::class.java).onNewToken("new")
        idle()
        assertEquals(FirebaseInstanceId.getInstance().getToken("", ""), backend.members.getValue("1000000001").pushToken)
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
