/*
 * Checks that the feed listens to the proximity place provider only while it is shown. After login
 * the provider holds exactly one location listener, and switching the bottom navigation to the
 * coupon destination must bring that count down to zero.
 */
package de.jaltavo.app.proximity

import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.proximity.di.ProximityComponent
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.ui.login.SessionTest
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ProximityTest : SessionTest() {

    @Test
    fun theFeedListensToThePlaceProviderWhileItIsShown() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        val placeProvider = (Injector.injectorMap.getValue(ProximityComponent::class.java) as ProximityProviders).placeProvider
        assertEquals(1, placeProvider.locationListeners.size)

        main.binding.bottomNavigation.selectedItemId = R.id.main_coupon_legacy_dest
        idle()
        assertEquals(0, placeProvider.locationListeners.size)
    }
}
