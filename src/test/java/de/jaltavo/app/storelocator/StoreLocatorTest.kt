package de.jaltavo.app.storelocator

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import de.jaltavo.app.storelocator.databinding.StoreLocatorActivityBindingImpl
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModel
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreLocatorTest : HostAppTest() {

    /**
     * Every open goes through StarterActivity's link handling and answers the activity the link
     * ends on.
     */
    private fun open(path: String) = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$path")))

    @Test
    fun aBranchLinkShowsTheBranchFromTheBackendWithItsAddress() {
        logIn(launch(StarterActivity::class.java))
        val detail = open("storelocator/detail?partner=market&branch=market-1")
        // A branch link with a known partner and branch ends directly on the detail screen rather
        // than the map.
        assertEquals(StoreLocatorDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("Market Plaza", "Plaza Principal 1\n98000 Zacatecas")))
    }

    @Test
    fun theBackendsBranchesShowAsMarkersAndATappedOneOpensItsDetailWithHoursAndFeatures() {
        logIn(launch(StarterActivity::class.java))
        val locator = open("storelocator") as StoreLocatorActivity
        // The map stand-in keeps its markers and its marker listener to itself; the test reads them as the user sees them.
        val viewModel = ViewModelProvider(locator, locator.viewModelFactory)[StoreLocatorViewModel::class.java]
        // viewModel.googleMap is the wrapper, and its own googleMap is the GoogleMap whose private
        // fields are read below.
        val map = viewModel.googleMap.googleMap
        // Reads a private GoogleMap field by name; if no field has that name, getDeclaredField
        // throws NoSuchFieldException and the test fails.
        fun field(name: String) = GoogleMap::class.java.getDeclaredField(name).apply { isAccessible = true }.get(map)
        // filterIsInstance keeps only Marker entries, so exactly one marker titled "Market Plaza"
        // is expected.
        val markers = (field("markers") as List<*>).filterIsInstance<Marker>()
        assertEquals(listOf("Market Plaza"), markers.map { it.title })

        (field("onMarkerClickListener") as GoogleMap.OnMarkerClickListener).onMarkerClick(markers.single())
        idle()
        assertTrue(texts(locator).containsAll(listOf("Market Plaza", "Plaza Principal 1\n98000 Zacatecas")))
        // The map's buttons do what they say
        fun button(label: String) = views(locator.window.decorView).single { it.contentDescription == label }
        tap(button("Zoom to the store"))
        // "Zoom to the store" puts the camera at latitude 23.6396 with zoom 15; only latitude and
        // zoom are compared, not longitude.
        assertEquals(listOf(23.6396, 15.0), viewModel.googleMap.cameraPosition.run { listOf(target.latitude, zoom.toDouble()) })
        tap(button("Show the whole country"))
        // "Show the whole country" moves to latitude 23.634501 with zoom 5.
        assertEquals(listOf(23.634501, 5.0), viewModel.googleMap.cameraPosition.run { listOf(target.latitude, zoom.toDouble()) })

        // The member taps the store's name below the map; its detail shows the name on top, the hours and the features
        tap(views(locator.window.decorView).first { (it as? TextView)?.text?.toString() == "Market Plaza" })
        // follow answers the activity the tap on the name started, which is the store's detail.
        val detail = follow(locator)
        assertEquals("Market Plaza", detail.findViewById<Toolbar>(R.id.toolbar).title.toString())
        for (text in listOf("Mon-Sat 08:00-20:00", "Parking\nCard payment"))
            // The height check requires each text to be laid out with room on screen, not merely
            // present in the view tree.
            assertTrue(text, views(detail.window.decorView).any { it is TextView && it.text.toString() == text && it.height > 0 })
    }

    @Test
    fun searchingAnAreaWithoutBranchesShowsThatThereAreNone() {
        logIn(launch(StarterActivity::class.java))
        val locator = open("storelocator") as StoreLocatorActivity
        val viewModel = ViewModelProvider(locator, locator.viewModelFactory)[StoreLocatorViewModel::class.java]
        assertTrue(locator.getString(R.string.store_locator_no_stores) !in texts(locator))
        // The member moves the map to Tijuana, far from the market's branch, and searches there.
        viewModel.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(32.5149, -117.0382), 12f))
        // The search button is reached through the activity binding found on the
        // storeDetailPreview view.
        DataBindingUtil.findBinding<StoreLocatorActivityBindingImpl>(locator.findViewById(R.id.storeDetailPreview))!!.searchButton.button.performClick()
        idle()
        assertTrue(texts(locator).toString(), locator.getString(R.string.store_locator_no_stores) in texts(locator))
    }

    @Test
    fun anUnknownBranchLeadsBackToTheStoreLocator() {
        logIn(launch(StarterActivity::class.java))
        // A branch id the backend does not know makes the detail link end on the locator instead
        // of the detail.
        assertEquals(StoreLocatorActivity::class.java, open("storelocator/detail?partner=market&branch=closed").javaClass)
    }

    @Test
    fun aFilterLinkShowsOnlyTheBranchesOfItsPartners() {
        logIn(launch(StarterActivity::class.java))
        // Filtering to the partner "shop" leaves out the market's branch, so the empty-result text
        // appears.
        val locator = open("storelocator/filter?partners=shop")
        assertTrue(texts(locator).toString(), locator.getString(R.string.store_locator_no_stores) in texts(locator))
    }
}
