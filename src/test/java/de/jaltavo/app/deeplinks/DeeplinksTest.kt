/*
 * Checks where deeplinks of the app's custom scheme land when they are opened through
 * StarterActivity after a login. One table maps each link to the simple class name of the first
 * activity the starter launches. Two further tests look inside the opened screens: which coupon
 * tab is selected, and whether the coupon detail shows empty rows.
 */
package de.jaltavo.app.deeplinks

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import de.jaltavo.app.ShellTest
import de.jaltavo.app.main.ui.MainActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DeeplinksTest : ShellTest() {

    @Test
    fun everyDeeplinkPatternOpensItsScreen() {
        logIn(launch(StarterActivity::class.java))
        // Unknown links such as nowhere or partnercontext/unknown fall back to MainActivity.
        // closeEnrollment goes to IntermediateLegacyActivity only when it carries a code. The
        // email group goes to the newsletter screen even with a slash before the query.
        val screens = linkedMapOf(
            "ecoupons/activated/filter" to "MainActivity",
            "ecoupons/1" to "CouponDetailLegacyActivity",
            "consent_renewed?group=program" to "RenewedPermissionActivity",
            "consent_renewed/?group=email" to "NewsletterPermissionActivity",
            "nlpermissionlegal" to "AssetsWebContentLegacyActivity",
            "permissionflow/" to "PermissionFlowActivity",
            "partnercontext/unknown" to "MainActivity",
            "techlogin" to "MainActivity",
            "closeEnrollment?code=abc" to "IntermediateLegacyActivity",
            "closeEnrollment" to "MainActivity",
            "rewards/item/5" to "InAppBrowserActivity",
            "feed" to "MainActivity",
            "feed_helpinghand_collect" to "MainActivity",
            "nowhere" to "MainActivity"
        )
        // Each link gets a fresh starter, and only its first started intent is read. The class
        // name is cut after the last dot, so it compares with the table whatever the package. Map
        // equality ignores order, so the linked order only shapes the failure message.
        val opened = screens.keys.associateWith {
            val starter = Robolectric.buildActivity(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$it"))).setup().get()
            shadowOf(starter).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(screens, opened)
    }

    @Test
    fun aCouponsLinkShowsTheCouponListOnTheTabItNames() {
        logIn(launch(StarterActivity::class.java))
        val main = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/activated"))) as MainActivity
        assertEquals(R.id.main_coupon_legacy_dest, main.binding.bottomNavigation.selectedItemId)
        // The activated segment of the link is expected to select tab position 1 of the coupon
        // header, and the coupon item of the bottom navigation.
        assertEquals(1, main.findViewById<TabLayout>(R.id.coupons_header_tabs).selectedTabPosition)
    }

    @Test
    fun aCouponLinksDetailShowsNoEmptyRow() {
        logIn(launch(StarterActivity::class.java))
        val detail = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://ecoupons/1")))
        // Fails on any TextView that is shown, has a height above zero and holds blank text.
        // Hidden rows and rows collapsed to zero height pass.
        assertTrue(views(detail.window.decorView).none { it is TextView && it.isShown && it.height > 0 && it.text.isBlank() })
    }
}
