/*
 * Drives the logged-in main screen's More tab and checks its service tiles. Each tile's card must
 * fit inside the tile, a tap on it must start the expected screen, and a tap on the rewards shop
 * tile must reach a tracker. Both tests log in from StarterActivity, select the more destination
 * in the bottom navigation and call idle() before searching every view under the window's decor
 * view for TileServiceItemView.
 */
package de.jaltavo.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.shoppinglist.ui.ShoppingListActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorActivity
import de.jaltavo.app.ui.login.SessionTest
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.ui.ds.tile.TileServiceItemView
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ServiceGridTest : SessionTest() {

    @Test
    fun theMoreSectionShowsEachServicesTileAndATapOpensIt() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.main_more_dest
        idle()
        // associate keys by tile name, so two tiles with one name would keep only the later one's
        // screen; the equality below also proves exactly these four tiles exist.
        val opened = views(main.window.decorView).filterIsInstance<TileServiceItemView>().associate { tile ->
            // The tile's card, with its whole name, fits in the grid's square
            assertTrue(tile.entity.name, tile.binding.cardView.bottom <= tile.height)
            tile.binding.cardView.performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each tap's intent
            // is read right after its own click.
            tile.entity.name to shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(mapOf(
            "Points" to AccountBalanceListActivity::class.java.name,
            "Rewards shop" to InAppBrowserActivity::class.java.name,
            "Shopping list" to ShoppingListActivity::class.java.name,
            "Stores" to StoreLocatorActivity::class.java.name
        ), opened)
    }

    @Test
    fun aTapOnTheRewardShopsTileSendsItsTrackingAction() {
        val actions = mutableListOf<Int>()
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        // The tracker is added after login, so only actions sent from here on are collected; every
        // callback except trackAction does nothing.
        Injector.get(CoreComponent::class.java).trackerDelegate.addTracker(object : Tracker {
            override val tag = "test"
            override fun initialize(application: Application) = Unit
            override fun setTrackingEnabled(enabled: Boolean) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun trackPage(data: Bundle) = Unit
            override fun trackAction(data: Bundle) { actions += data.getInt("_action_id") }
        })
        main.binding.bottomNavigation.selectedItemId = R.id.main_more_dest
        idle()
        views(main.window.decorView).filterIsInstance<TileServiceItemView>().first { it.entity.name == "Rewards shop" }.binding.cardView.performClick()
        // The collected ids are the failure message, to show which actions did arrive.
        assertTrue(actions.toString(), R.string.adb_jumptorewardshop in actions)
    }
}
