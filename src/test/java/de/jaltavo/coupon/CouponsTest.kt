/*
 * Runs the app's coupon screens end to end on Robolectric against HostAppTest's backend fixture,
 * whose member 1000000001 owns the coupon maps the tests read and change. Most tests log in
 * through StarterActivity, then reach the list through the bottom navigation or open a coupon deep
 * link. They compare the texts on screen with what those maps hold. Changes to the maps and to
 * Firebase Remote Config defaults are mostly undone either in finally blocks or by the @Before
 * reset. The redesign tests first switch COUPON_REDESIGN on through the core FeatureManager.
 */
package de.jaltavo.coupon

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrolia.android.sdk.AditionView
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.coupon.ui.detail.CouponDetailActivity
import de.jaltavo.app.coupon.ui.filter.CouponFilterActivity
import de.jaltavo.app.databinding.ViewAdvertisementAreaCouponsBinding
import de.jaltavo.app.databinding.ViewCouponDetailMapBinding
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.feature.FeatureManager
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.coupon.di.CouponLegacyProviders
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The coupons section against stubs/backend: list, activation, detail with its map, partner filter, location permission
 * dialogs, logout cleanup, and the redesigned screens behind COUPON_REDESIGN.
 */
class CouponsTest : HostAppTest() {

    /**
     * A getter, so each use reads the member's current list; getValue throws if the member is
     * absent.
     */
    private val coupons get() = backend.members.getValue("1000000001").coupons

    /** Each test starts with no coupon activated. */
    @Before
    fun noCouponActivated() {
        // After this all three coupons count as not activated, which the "Not activated (3)" check
        // relies on; activation later sets status 2.
        coupons.forEach { it["couponStatus"] = 1; it.remove("statusHistory") }
    }

    /**
     * The click on the legacy coupons destination plus idle() lets the list bind before callers
     * read texts; the activity logIn returned is handed back.
     */
    private fun couponsSection(): Activity {
        val main = logIn(launch(StarterActivity::class.java))
        main.findViewById<View>(R.id.main_coupon_legacy_dest).performClick()
        idle()
        return main
    }

    /** Taps the activate button of the listed coupon [id]. */
    private fun activate(main: Activity, id: String) {
        val list = main.findViewById<RecyclerView>(R.id.coupons_recycler_view)
        // Only attached children are searched, so the card must be laid out; first throws
        // NoSuchElementException when no card shows that id.
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.ve_ecoupon_couponid)?.text == id }
        card.findViewById<View>(R.id.ve_ecoupon_btn_activate).performClick()
        idle()
    }

    @Test
    fun theCouponsTabListsTheNotActivatedCouponsFromTheBackendAndMarksThemViewed() {
        val main = couponsSection()
        assertEquals("Coupons", main.findViewById<Toolbar>(R.id.toolbar).title)
        // The tab counts come from the three seeded coupons; "1" and "2" are coupon ids shown on
        // the cards.
        assertTrue(texts(main).containsAll(listOf("Not activated (3)", "Activated (0)", "10 extra points", "1", "20 extra points", "2")))
        // Showing the list writes view status 2 back to every coupon in the backend.
        assertTrue(coupons.all { it["couponViewStatus"] == 2 })

        // Again from the local database: the backend's list is not asked for while the cache is fresh
        val seeded = coupons.toList()
        coupons.clear()
        try {
            // Leaving for the feed and coming back reloads the section; with the backend list
            // empty, ids 1 and 2 can only come from cached rows.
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
        // Activation writes status 2 into the backend's map and drops the card from the
        // not-activated tab.
        assertEquals(2, coupons.first { it["couponID"] == "1" }["couponStatus"])
        assertFalse("1" in texts(main))
        // Tab 1 is the activated tab; switching back to tab 0 below is needed so activate can find
        // card 3.
        main.findViewById<TabLayout>(R.id.coupons_header_tabs).getTabAt(1)!!.select()
        idle()
        assertTrue(texts(main).containsAll(listOf("Activated (1)", "1")))
        main.findViewById<TabLayout>(R.id.coupons_header_tabs).getTabAt(0)!!.select()
        idle()

        // Activated meanwhile elsewhere: the backend refuses it again
        coupons.first { it["couponID"] == "3" }["couponStatus"] = 2
        // The app still lists coupon 3 as not activated while the backend holds 2, so the request
        // fails and the error text with its code shows.
        activate(main, "3")
        assertTrue("The request could not be completed (CAM-00017)." in texts(main))
    }

    @Test
    fun anActivatedCouponsButtonSaysItIsActivated() {
        val main = couponsSection()
        activate(main, "1")
        main.findViewById<TabLayout>(R.id.coupons_header_tabs).getTabAt(1)!!.select()
        idle()
        // The texts list is checked for whole entries, so "Activate" must be absent as its own
        // text even though "Activated" contains it; the list is the failure message.
        assertTrue(texts(main).toString(), "Activated" in texts(main) && "Activate" !in texts(main))
    }

    @Test
    fun theAdAreaAboveTheListAsksTheAdSdkForTheTabsPageAndHidesWhenNoAdComes() {
        val main = couponsSection()
        val list = main.findViewById<RecyclerView>(R.id.coupons_recycler_view)
        // The ad area is the list's first child and a data-bound view; getBinding gives null, and
        // !! throws, if it is not.
        val area = DataBindingUtil.getBinding<ViewAdvertisementAreaCouponsBinding>(list.getChildAt(0))!!
        val ad = area.adFrame.getChildAt(0) as AditionView
        // The targeting handed to the ad SDK is read back from the ad view's JSON form.
        val targeting = ad.toJSON().getJSONObject("profileTargeting")
        assertEquals("coupons_notactivated", targeting.getString("page"))
        assertEquals("1_0", targeting.getString("t1"))
        // Two seconds of main-looper time pass with no ad delivered, after which the whole area is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, area.adContainer.visibility)
    }

    @Test
    fun aCouponOfLimitedUsesShowsHowManyAreLeft() {
        val coupon = coupons.first { it["couponID"] == "2" }
        val usage = coupon["multiUsageInformation"]
        coupon["couponViewStatus"] = 2
        // With numUsageMax 3 and numUsageCurrent 1, the card must show 3 − 1 = 2 left.
        coupon["multiUsageInformation"] = mapOf("usageType" to 3, "numUsageMax" to 3, "numUsageCurrent" to 1)
        try {
            // The section is opened only after the map changes, so the list loads the changed
            // coupon.
            assertTrue("2 left" in texts(couponsSection()))
        } finally {
            // Puts back the original usage entry, which may be null.
            coupon["multiUsageInformation"] = usage
        }
    }

    @Test
    fun theCouponLinkOpensTheDetailWithItsValidity() {
        logIn(launch(StarterActivity::class.java))
        // Without the redesign switched on, the link for coupon 2 is routed to the legacy detail.
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
        assertEquals(CouponDetailLegacyActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("2", "20 extra points", "Valid until Dec 31, 2030")))
    }

    @Test
    fun aCouponActivatedElsewhereShowsOnItsDetailWhenItWasActivated() {
        coupons.first { it["couponID"] == "3" }.apply {
            this["couponStatus"] = 2
            // The detail's activation line is built from this history entry's date.
            this["statusHistory"] = listOf(mapOf("couponStatus" to 2, "statusDate" to "2025-03-01T12:00:00+0100"))
        }
        logIn(launch(StarterActivity::class.java))
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/3")))
        assertTrue("Activated on Mar 1, 2025" in texts(detail))
    }

    /** Opens the detail of coupon [id] with the location given (or not) and the market on the map list, and checks it. */
    private fun detailWithTheMarketsMap(id: String, located: Boolean = true, check: (Activity) -> Unit) {
        // The permission is granted before any launch so the detail sees it on start; with located
        // false it is never granted here.
        if (located) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val config = FirebaseRemoteConfig.getInstance()
        // Putting market on the map list makes that partner's detail show a map; finally swaps the
        // default back even when check fails.
        config.setDefaultsAsync(mapOf<String, Any>("coupon_map_whitelist" to "market"))
        try {
            logIn(launch(StarterActivity::class.java))
            check(launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/$id"))))
        } finally {
            config.setDefaultsAsync(mapOf<String, Any>("coupon_map_whitelist" to ""))
        }
    }

    @Test
    fun withTheLocationTheDetailsMapShowsThePartnersBranches() = detailWithTheMarketsMap("1") { detail ->
        val map = ViewModelProvider(detail as FragmentActivity).get(MapSectionViewModel::class.java).googleMap.googleMap
        val markers = ReflectionHelpers.getField<List<Marker>>(map, "markers")
        // Coupon 1's partner is expected to give exactly one branch marker.
        assertEquals(listOf("Market Plaza"), markers.map { it.title })
    }

    @Test
    fun withoutTheLocationTheDetailsMapBelowTheCouponAsksForIt() = detailWithTheMarketsMap("1", located = false) { detail ->
        val texts = texts(detail)
        // The Partner branches heading must come after the first "Valid from" text, that is below
        // the coupon, and the permission hint must be the very next text.
        val section = texts.indexOf("Partner branches")
        assertTrue(texts.toString(), section > texts.indexOfFirst { it.startsWith("Valid from") })
        assertEquals(detail.getString(R.string.coupons_detail_map_permission_hint), texts[section + 1])
        // The binding is looked up on the parent of coupon_map_name, which must be the map
        // layout's root; otherwise getBinding gives null and !! throws.
        val map = DataBindingUtil.getBinding<ViewCouponDetailMapBinding>(detail.findViewById<View>(R.id.coupon_map_name).parent as View)!!
        assertTrue(map.mapIcon.isShown)
        // Without the permission, tapping the map icon opens the dialog whose positive button
        // grants location.
        map.mapIcon.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(detail.getString(R.string.location_perm_coupon_popup_btn_grant), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun aPartnerOffTheMapsListShowsNoMap() = detailWithTheMarketsMap("3") { detail ->
        assertTrue("30 extra points" in texts(detail))
        assertFalse(detail.findViewById<View>(R.id.coupon_map_name).isShown)
        assertFalse(detail.findViewById<View>(R.id.coupon_map_frame).isShown)
    }

    @Test
    fun anUnknownCouponLinkLeadsBackToTheMainScreen() {
        logIn(launch(StarterActivity::class.java))
        // Coupon 99 is not in the backend, so the link ends on MainActivity instead of a detail.
        val next = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/99")))
        assertEquals(MainActivity::class.java, next.javaClass)
    }

    @Test
    fun theFilterShowsOnlyTheChosenPartnersCouponsAndAllPartnersShowsAllAgain() {
        val main = couponsSection()
        main.findViewById<View>(R.id.action_filter).performClick()
        // follow returns the filter screen the click started; the adapter's filters give the grid
        // position of the entry whose keys include pharmacy.
        val filter = follow(main) as CouponFilterLegacyActivity
        val grid = filter.findViewById<GridView>(R.id.partnerFilterGridView)
        val pharmacy = filter.adapter.possibleFilters.indexOfFirst { "pharmacy" in it.filterKeys }
        // performItemClick is given the child at that position, so the entry must be among the
        // laid-out grid children.
        grid.performItemClick(grid.getChildAt(pharmacy), pharmacy, 0)
        filter.findViewById<View>(R.id.submit).performClick()
        idle()
        // Only coupon 3 belongs to the pharmacy partner: the header names the filter and coupon 1
        // is gone.
        assertTrue(texts(main).containsAll(listOf("Filter: Pharmacy", "3")))
        assertFalse("1" in texts(main))

        main.findViewById<View>(R.id.action_filter).performClick()
        // The all_partners menu item clears the filter, so coupons 1 and 2 show again.
        shadowOf(follow(main)).clickMenuItem(R.id.all_partners)
        idle()
        assertFalse("Filter: Pharmacy" in texts(main))
        assertTrue(texts(main).containsAll(listOf("1", "2")))
    }

    @Test
    fun afterTwoOfflineActivationsTheLocationIsAskedForInAppAndThenInTheSettingsOnceAnswered() {
        val config = FirebaseRemoteConfig.getInstance()
        // With both values at 1, each activation below brings up the location dialog, as the
        // asserts after each one expect.
        config.setDefaultsAsync(mapOf<String, Any>("location_permission_activated_coupons_x" to 1, "location_permission_activated_coupons_y" to 1))
        try {
            val main = couponsSection()
            activate(main, "1")
            val grant = main.getString(R.string.location_perm_coupon_popup_btn_grant)
            var dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(grant, dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // The first dialog's grant button asks for fine location inside the app, as
            // Robolectric records on the activity.
            assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(main).lastRequestedPermission.requestedPermissions)

            // The member was asked in app once: the next time the dialog leads to the app's settings
            activate(main, "2")
            dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(grant, dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // This time the tap starts the system's app details screen rather than another
            // permission request.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        } finally {
            // Both values are set back to 0 even when an assertion fails.
            config.setDefaultsAsync(mapOf<String, Any>("location_permission_activated_coupons_x" to 0, "location_permission_activated_coupons_y" to 0))
        }
    }

    @Test
    fun logOutRemovesTheCachedCoupons() {
        couponsSection()
        // The legacy coupon component registered in Injector's map is cast to its providers to
        // reach the database the list caches into.
        val database = (Injector.injectorMap.getValue(CouponLegacyComponent::class.java) as CouponLegacyProviders).couponDatabase
        // blockingGet runs the query on the io scheduler and waits; the 3 rows are the seeded
        // coupons cached when the section opened.
        assertEquals(3, database.couponDao().coupons.subscribeOn(Schedulers.io()).blockingGet().size)

        logOut()
        // The same database object must hold no coupons after logOut.
        assertEquals(0, database.couponDao().coupons.subscribeOn(Schedulers.io()).blockingGet().size)
    }

    /** Logs in and turns the COUPON_REDESIGN feature on. */
    private fun logInWithTheRedesign() {
        logIn(launch(StarterActivity::class.java))
        val core = Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders
        // blockingAwait waits until the flag is stored, so links opened afterwards already see the
        // redesign on.
        core.featureManager.setEnabled(FeatureManager.Feature("COUPON_REDESIGN", "Coupon Redesign", false), true)
            .subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Test
    fun withTheRedesignOnTheCouponLinksOpenTheRedesignedHomeFilterAndDetail() {
        logInWithTheRedesign()

        val home = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons")))
        assertEquals("Coupons", home.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(texts(home).containsAll(listOf("Not activated (0)", "Activated (0)")))
        // The filter action is fired through the toolbar menu, and the screen it starts must be
        // the redesigned filter.
        home.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        assertEquals(CouponFilterActivity::class.java, follow(home).javaClass)

        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
        assertEquals(CouponDetailActivity::class.java, detail.javaClass)
        assertTrue("20 extra points" in texts(detail))
    }

    @Test
    fun theRedesignedDetailSaysUntilWhenTheCouponIsValid() {
        logInWithTheRedesign()
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
        assertTrue("Valid until Dec 31, 2030" in texts(detail))
    }

    @Test
    fun theRedesignedDetailsHeadlineAndActivateButtonSayWhatTheBackendSends() {
        logInWithTheRedesign()
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
        assertEquals("20 extra points", detail.findViewById<android.widget.TextView>(R.id.incentivation).text.toString())
        assertEquals("Activate", detail.findViewById<android.widget.TextView>(R.id.not_activated_button).text.toString())
    }

    @Test
    fun theRedesignedDetailShowsTheErrorOfACouponListItCannotRead() {
        logInWithTheRedesign()
        // A coupon with nothing but an id lacks the other fields, so the list cannot be read and
        // the redesigned detail shows the invalid-response error.
        coupons += mutableMapOf<String, Any?>("couponID" to "4")
        try {
            val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/2")))
            assertEquals(CouponDetailActivity::class.java, detail.javaClass)
            assertTrue(detail.getString(R.string.network_error_invalidresponse) in texts(detail))
        } finally {
            // The extra coupon is dropped, so other tests see only the seeded three.
            coupons.removeIf { it["couponID"] == "4" }
        }
    }
}
