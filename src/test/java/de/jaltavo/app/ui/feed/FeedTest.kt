package de.jaltavo.app.ui.feed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.Manifest
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.jaltavo.app.AppTest
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity
import de.jaltavo.app.ui.feed.teaser.FingerprintTile
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FeedTest : AppTest() {

    private fun feed(main: Activity): FeedLegacyFragment {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((main as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<FeedLegacyFragment>().first()
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun click(activity: Activity, text: String) =
        views(activity.window.decorView, TextView::class.java).first { it.text.toString() == text }.performClick()

    @Test
    fun theFeedShowsTheTilesOfTheUserContextAndPullToRefreshReloadsThem() {
        val main = logIn(launch(StarterActivity::class.java))
        assertEquals(listOf("coupon_fan", "generic_teaser", "reauthentification"), feed(main).feedLayout.tiles.map { it.tileTypeShortName })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Your coupons", "Log in with fingerprint")))

        backend.files.keys.filter { it.startsWith("feed_structure_") }.forEach {
            backend.files[it] = backend.files[it]!!.replace("Your coupons", "Coupons for you")
        }
        feed(main).onRefresh()
        idle()
        assertTrue(texts(main).toString(), "Coupons for you" in texts(main))
        backend.files.keys.filter { it.startsWith("feed_structure_") }.forEach {
            backend.files[it] = backend.files[it]!!.replace("Coupons for you", "Your coupons")
        }
    }

    @Test
    fun aFailedFeedLoadShowsTheEmptyViewAndARefreshRetries() {
        val files = backend.files.filterKeys { it.startsWith("feed_structure_") }
        files.keys.forEach { backend.files.remove(it) }
        val main = logIn(launch(StarterActivity::class.java))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.feed_empty_view).visibility)

        backend.files.putAll(files)
        feed(main).onRefresh()
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.feed_empty_view).visibility)
        assertTrue(texts(main).toString(), "Your coupons" in texts(main))
    }

    @Test
    fun theToolbarShowsThePointsBalanceAndATapOpensTheAccountBalance() {
        val main = logIn(launch(StarterActivity::class.java))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1,250", "points")))

        main.findViewById<View>(R.id.toolbar_title).performClick()
        assertEquals(AccountBalanceListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCouponTileActivatesItsCoupon() {
        val main = logIn(launch(StarterActivity::class.java))
        click(main, "Activate")
        idle()
        assertEquals(2, backend.members.getValue("1000000001").coupons.first()["couponStatus"])
    }

    @Test
    fun aTeaserOpensItsLinkInTheBrowser() {
        val main = logIn(launch(StarterActivity::class.java))
        views(main.findViewById(R.id.ve_feed_container), TextView::class.java).first { it.text == "At all partners this week" }.performClick()
        idle()
        val browser = shadowOf(main).nextStartedActivity
        assertTrue(browser.extras.toString(), browser.extras.toString().contains("https://example.org/offer"))
    }

    @Test
    fun theFingerprintTileOpensTheAccountToEnableBiometricRelogin() {
        val main = logIn(launch(StarterActivity::class.java))
        views(main.findViewById(R.id.ve_feed_container), FingerprintTile::class.java).first().performClick()
        val account = shadowOf(main).nextStartedActivity
        assertEquals(MyAccountActivity::class.java.name, account.component!!.className)
        assertTrue(account.getBooleanExtra("EXTRA_FINGERPRINT_HELPING_HAND", false))
    }

    @Test
    fun goUnlimitedOverviewOpensFromTheFeed() {
        val main = logIn(launch(StarterActivity::class.java))
        main.findViewById<View>(R.id.motionLayout).performClick()
        val overview = follow(main)
        assertEquals(GoUnlimitedOverviewActivity::class.java, overview.javaClass)
    }

    @Test
    fun thePartnerContextLinkOpensTheSplashAndSwitchesTheFeedToThePartner() {
        logIn(launch(StarterActivity::class.java))
        val splash = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://partnercontext/dm")))
        assertEquals(GoPartnerContextSplashActivity::class.java, splash.javaClass)
        assertTrue(texts(splash).toString(), "Welcome to DM" in texts(splash))
        assertEquals("dm", (splash as GoPartnerContextSplashActivity).partnerContextCoordinator.getPartnerShortName())
    }

    @Test
    fun thePermissionFlowAsksForTheLocationAndABlockedPromptOffersTheAppSettings() {
        logIn(launch(StarterActivity::class.java))
        val flow = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://permissionflow")))
        assertEquals(PermissionFlowActivity::class.java, flow.javaClass)
        click(flow, "Start")
        idle()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(flow).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(flow).clearNextStartedActivities()

        click(flow, "Start")
        idle()
        val dialog = (flow as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PermissionFlowSystemSettingsDialogFragment>().single()
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(flow).nextStartedActivity.action)
    }
}
