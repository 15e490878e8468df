/*
 * Checks the main screen after login: the feed's points balance and its top-bar shortcut, the
 * bottom navigation's labels, layout and destinations, and the debug screen. On the debug screen
 * it covers the environment, push token, a feature flag and cache clearing. Each test starts at
 * StarterActivity and logs in, and the result is used as MainActivity. The checks read the screen
 * through its binding, view ids and the fragment that the navigation host's child manager marks as
 * primary.
 */
package de.jaltavo.app.main

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.firebase.iid.FirebaseInstanceId
import de.jaltavo.app.ShellTest
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainTest : ShellTest() {

    @Test
    fun afterTheLoginTheFeedShowsTheMembersPoints() {
        val main = logIn(launch(StarterActivity::class.java))
        // Stripping every non-digit lets a formatted balance such as 1,250 or 1.250 match 1250.
        // The text list serves as the failure message.
        assertTrue(texts(main).toString(), texts(main).any { it.replace(Regex("\\D"), "") == "1250" })
        // The unit beside the balance in the top bar opens the points, as the balance does
        tap(main.findViewById<TextView>(R.id.toolbar_title_suffix))
        assertEquals(AccountBalanceListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBottomNavigationSwitchesBetweenItsSections() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        // Each item says its section, and the card button in the middle covers none of them
        val navigation = views(main.binding.bottomNavigation)
        assertEquals(listOf("Home", "Coupons", "Shopping", "More"),
            navigation.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() })
        // The rectangle the floating card button covers on screen. intersect changes its receiver,
        // so each icon gets a new Rect and card stays unchanged.
        val card = Rect().also { main.binding.fab.getGlobalVisibleRect(it) }
        assertFalse(navigation.filterIsInstance<ImageView>().filter { it.drawable != null }.any { Rect().apply { it.getGlobalVisibleRect(this) }.intersect(card) })

        // Setting the selected item id switches the section. After idling, the primary navigation
        // fragment of the host names the section shown.
        val shown = listOf(R.id.main_coupon_legacy_dest, R.id.main_feed_dest).map {
            main.binding.bottomNavigation.selectedItemId = it
            idle()
            main.supportFragmentManager.findFragmentById(R.id.bottom_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
        }
        assertEquals(listOf("CouponsLegacyFragment", "FeedLegacyFragment"), shown)

        // Sections with a top bar of their own say there what they are
        val titles = listOf(R.id.online_shopping_nav_graph, R.id.main_more_dest).map {
            main.binding.bottomNavigation.selectedItemId = it
            idle()
            main.findViewById<Toolbar>(R.id.toolbar).title
        }
        assertEquals(listOf("Online shopping", "More"), titles)
    }

    @Test
    fun theDebugScreenShowsTheEnvironmentAndPushTokenSwitchesAFlagAndClearsTheCaches() {
        // No graph, menu, link or gesture opens the debug screen: the main screen, whose graph injects it, hosts it here.
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, DebugScreenLegacyFragment()).commitNow()
        idle()
        assertEquals("default", main.findViewById<Spinner>(R.id.debug_environment).selectedItem)
        // The field must show the same token that the instance ID returns for an empty sender and
        // scope.
        assertEquals(FirebaseInstanceId.getInstance().getToken("", ""), main.findViewById<EditText>(R.id.editTextPushToken).text.toString())

        val flag = main.findViewById<TextView>(R.id.partner_context_helping_hand_availability)
        assertEquals("First time usage disabled", flag.text)
        // Clicking the row flips the first-time-usage flag, and the row's label follows it.
        flag.performClick()
        assertEquals("First time usage enabled", flag.text)

        val preferences = Injector.get(CoreComponent::class.java).sharedPrefManager
        // The coupon update time must be in the preferences before invalidation and gone after it,
        // which shows the cache clearing reached the preferences.
        assertTrue(preferences.contains(AppConfigKeys.COUPON_LAST_UPDATE_TIME.name))
        main.findViewById<View>(R.id.debug_invalidate_cache).performClick()
        idle()
        assertEquals("Invalidated cached data.", ShadowToast.getTextOfLatestToast())
        assertFalse(preferences.contains(AppConfigKeys.COUPON_LAST_UPDATE_TIME.name))
    }
}
