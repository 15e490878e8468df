package de.jaltavo.app.main

import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTest : ShellTest() {

    @Test
    fun afterTheLoginTheFeedShowsTheMembersPoints() {
        val main = logIn(launch(StarterActivity::class.java))
        assertTrue(texts(main).toString(), texts(main).any { it.replace(Regex("\\D"), "") == "1250" })
    }

    @Test
    fun theBottomNavigationSwitchesBetweenItsSections() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        val shown = listOf(R.id.main_coupon_legacy_dest, R.id.main_feed_dest).map {
            main.binding.bottomNavigation.selectedItemId = it
            idle()
            main.supportFragmentManager.findFragmentById(R.id.bottom_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
        }
        assertEquals(listOf("CouponsLegacyFragment", "FeedLegacyFragment"), shown)
    }
}
