package de.jaltavo.app.storelocator

import android.content.Intent
import android.net.Uri
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreLocatorTest : HostAppTest() {

    @Test
    fun aBranchLinkShowsTheBranchFromTheBackendWithItsAddress() {
        logIn(launch(StarterActivity::class.java))
        val detail = launch(StarterActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://storelocator/detail?partner=market&branch=market-1")))
        assertEquals(StoreLocatorDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("Market Marktplatz", "Marktplatz 1\n80331 Muenchen")))
    }
}
