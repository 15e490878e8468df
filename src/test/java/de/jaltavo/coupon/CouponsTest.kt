package de.jaltavo.coupon

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The legacy coupons section: list, activation, detail and partner filter, against stubs/backend. */
class CouponsTest : HostAppTest() {

    private val coupons get() = backend.members.getValue("1000000001").coupons

    /** Each test starts with no coupon activated. */
    @Before
    fun noCouponActivated() {
        coupons.forEach { it["couponStatus"] = 1 }
    }

    private fun couponsSection(): Activity {
        val main = logIn(launch(StarterActivity::class.java))
        main.findViewById<View>(R.id.main_coupon_legacy_dest).performClick()
        idle()
        return main
    }

    /** Taps the activate button of the listed coupon [id]. */
    private fun activate(main: Activity, id: String) {
        val list = main.findViewById<RecyclerView>(R.id.coupons_recycler_view)
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.ve_ecoupon_couponid)?.text == id }
        card.findViewById<View>(R.id.ve_ecoupon_btn_activate).performClick()
        idle()
    }

    @Test
    fun theCouponsTabListsTheNotActivatedCouponsFromTheBackendAndMarksThemViewed() {
        val main = couponsSection()
        assertTrue(texts(main).containsAll(listOf("Not activated (3)", "Activated (0)", "1", "2")))
        assertTrue(coupons.all { it["couponViewStatus"] == 2 })

        // Again from the local database: the backend's list is not asked for while the cache is fresh
        val seeded = coupons.toList()
        coupons.clear()
        try {
            main.findViewById<View>(R.id.main_feed_dest).performClick()
            main.findViewById<View>(R.id.main_coupon_legacy_dest).performClick()
            idle()
            assertTrue(texts(main).containsAll(listOf("1", "2")))
        } finally {
            coupons.addAll(seeded)
        }
    }

    @Test
    fun anActivatedCouponLeavesTheNotActivatedListAndAnAlreadyActiveOneShowsTheBackendsError() {
        val main = couponsSection()
        activate(main, "1")
        assertEquals(2, coupons.first { it["couponID"] == "1" }["couponStatus"])
        assertFalse("1" in texts(main))

        // Activated meanwhile elsewhere: the backend refuses it again
        coupons.first { it["couponID"] == "3" }["couponStatus"] = 2
        activate(main, "3")
        assertTrue("The request could not be completed (CAM-00017)." in texts(main))
    }

    @Test
    fun theCouponLinkOpensTheDetailWithItsValidity() {
        logIn(launch(StarterActivity::class.java))
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
        assertEquals(CouponDetailLegacyActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("2", "20 extra points", "Valid until Dec 31, 2030")))
    }

    @Test
    fun theFilterShowsOnlyTheChosenPartnersCouponsAndAllPartnersShowsAllAgain() {
        val main = couponsSection()
        main.findViewById<View>(R.id.action_filter).performClick()
        val filter = follow(main) as CouponFilterLegacyActivity
        val grid = filter.findViewById<GridView>(R.id.partnerFilterGridView)
        val pharmacy = filter.adapter.possibleFilters.indexOfFirst { "pharmacy" in it.filterKeys }
        grid.performItemClick(grid.getChildAt(pharmacy), pharmacy, 0)
        filter.findViewById<View>(R.id.submit).performClick()
        idle()
        assertTrue(texts(main).containsAll(listOf("Filter: Pharmacy", "3")))
        assertFalse("1" in texts(main))

        main.findViewById<View>(R.id.action_filter).performClick()
        shadowOf(follow(main)).clickMenuItem(R.id.all_partners)
        idle()
        assertFalse("Filter: Pharmacy" in texts(main))
        assertTrue(texts(main).containsAll(listOf("1", "2")))
    }
}
