/*
 * Drives the online shopping screens through deeplinks and the main screen's shopping tab, against
 * the test backend and its seeded shop files. It covers the home lists, categories, shop detail
 * with the jump to shop, search with completion and history, voucher copying and ad slots. The
 * helpers open a deeplink through StarterActivity, select the shopping tab, tap the detail's jump
 * button, and collect ad views while the main looper runs task by task. Tests that change seeded
 * backend files restore them in finally blocks. Several run on a 2000dp tall screen so more list
 * rows are laid out and can be found.
 */
package de.jaltavo.app.onlineshopping

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrolia.android.sdk.AditionView
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.ad.feature.AdFeature
import de.jaltavo.app.ad.ui.AdView
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryActivity
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.app.onlineshopping.ui.search.legacy.SearchEditText
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderAdapter
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderView
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Online shopping: home, categories, shop detail with jump to shop, search, history and ad slots, against stubs/backend. */
class OnlineShoppingTest : HostAppTest() {

    /**
     * Every deeplink goes through a new StarterActivity, and the test gets back whatever launch
     * answers for it.
     */
    private fun open(link: String): Activity = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$link")))

    private fun shoppingHome(): MainActivity {
        // The shopping graph is selected on the bottom navigation and the looper idled, so the
        // home is in place when this returns.
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.online_shopping_nav_graph
        idle()
        return main
    }

    /** The ad SDK's views that the screen sets up while the main looper works off its tasks. */
    private fun aditionViewsWhileIdling(activity: Activity): Set<AditionView> {
        // A set, so views found again on later turns are kept once.
        val seen = mutableSetOf<AditionView>()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs one task at a time instead of idling in one go. Views the screen adds and then
        // removes during setup are still caught between tasks.
        while (!looper.isIdle) {
            looper.runOneTask()
            seen += views(activity.window.decorView).filterIsInstance<AditionView>()
        }
        return seen
    }

    /** Taps the jump to shop button (the detail list's second row) of the shop [detail] shows; answers the intent it starts. */
    private fun jumpToShop(detail: Activity): Intent? {
        // The detail must hold exactly one RecyclerView. Scrolling to position 1 first makes sure
        // a view holder exists for it.
        val list = views(detail.window.decorView).filterIsInstance<RecyclerView>().single()
        list.scrollToPosition(1)
        idle()
        // single throws unless the row holds exactly one button.
        views(list.findViewHolderForAdapterPosition(1)!!.itemView).filterIsInstance<Button>().single().performClick()
        idle()
        // Answers null when the click started nothing, which the shop without a link relies on.
        return shadowOf(detail).nextStartedActivity
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theHomeShowsTheCategorySliderTheOnlineCouponsAndTheShopsUnderTheirLetters() {
        // Gives the logged-in member a coupon of the alphabooks partner, so the shopping home has
        // an online coupon to list.
        backend.members.getValue("1000000001").coupons += mutableMapOf<String, Any?>(
            "couponID" to "9", "offerID" to "O9", "partner" to listOf(mapOf("partnerShortName" to "alphabooks", "partnerDisplayName" to "Alpha Books")),
            "couponStatus" to 1, "couponViewStatus" to 1, "acceptanceType" to 2, "couponUsageCondition" to 1,
            "validity" to mapOf("validFrom" to "2021-01-01T00:00:00+0100", "validTo" to "2030-12-31T23:59:59+0100"),
            "couponContentSet" to mapOf("imageItem" to emptyList<Any>(), "textItem" to listOf(mapOf("textKey" to 1, "textValue" to "Double points on books"))),
            "couponDisplayClassification" to 1, "incentivations" to emptyList<Any>(),
            "multiUsageInformation" to mapOf("usageType" to 1, "numUsageMax" to 1, "numUsageCurrent" to 0)
        )
        val home = shoppingHome()
        // The tab opens the home without arguments: the shops are in, so no empty view shows
        assertFalse(views(home.window.decorView).any { it is EmptyViewLegacy && it.isShown })
        val texts = texts(home)
        // The slider shows the first category and holds the others in navigation
        assertTrue("Fashion" in texts)
        // The last RecyclerView holding a Fashion text is taken as the slider, and its adapter
        // must hold 3 categories.
        assertEquals(3, views(home.window.decorView).filterIsInstance<RecyclerView>().last { list -> views(list).any { (it as? TextView)?.text == "Fashion" } }.adapter!!.itemCount)
        assertTrue(texts.toString(), "Online coupons" in texts)
        // Reads everything from the All shops header on. subList(1, 7) skips the header and takes
        // six texts: the letters A, B, G and O, with the rate lines of the A and B shops between
        // them.
        val shops = texts.subList(texts.indexOf("All shops"), texts.size)
        assertEquals(listOf("A", "2 points per euro", "B", "1 point per euro", "G", "O"), shops.subList(1, 7))
    }

    @Test
    fun theAzListLinkScrollsToTheShops() {
        logIn(launch(StarterActivity::class.java))
        val main = open("shopping/azlist") as MainActivity
        // The azlist link leaves the grid scrolled past its first item, so the shop letters are
        // shown and the slider's Fashion is not.
        assertTrue((main.findViewById<RecyclerView>(R.id.recycler).layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 0)
        assertTrue("A" in texts(main))
        assertFalse("Fashion" in texts(main))
    }

    @Test
    fun aCategoryLinkListsItsShops() {
        logIn(launch(StarterActivity::class.java))
        val category = open("shopping/category/books")
        assertEquals(OnlineShoppingCategoryActivity::class.java, category.javaClass)
        // Only the books shop's rate shows. The one-point shop is listed under another category.
        assertTrue("2 points per euro" in texts(category))
        assertFalse("1 point per euro" in texts(category))
        // Its toolbar over the header keeps the way back and shows no title of its own
        assertTrue(category.findViewById<Toolbar>(R.id.toolbar).navigationIcon != null)
        assertFalse(category.getString(R.string.app_name) in texts(category))
    }

    @Test
    fun aCategorysSliderShowsItsSixteenBestScoredShopsBestFirst() {
        // Seventeen more books shops scored 10 to 26 and one without a score, beside Alpha Books (2)
        val file = "digital_shops_mx.json"
        val seeded = backend.files.getValue(file)
        // Adds seventeen shops scored 10 to 26 and one with a null score. They go in front of the
        // seeded entries by replacing the array's first bracket, and each entry ends in a comma so
        // the seeded ones follow.
        val shops = (10..26).map { it.toString() to "$it" } + ("x" to "null")
        backend.files[file] = seeded.replaceFirst("[", "[" + shops.joinToString("") { (name, score) ->
            """{"partner":{"partnerShortName":"books$name","partnerDisplayName":"Books $name"},"partnerLogoIdentifier":"books$name","shopScore":$score,"categoryShortNameListItem":["books"]},"""
        })
        try {
            logIn(launch(StarterActivity::class.java))
            val category = open("shopping/category/books")
            val slider = views(category.window.decorView).filterIsInstance<ShopSliderView>().single()
            val tiles = (views(slider).filterIsInstance<RecyclerView>().single().adapter as ShopSliderAdapter).items
            // The slider holds sixteen tiles, highest score first: 26 down to 11. Score 10, the
            // null score and Alpha Books at 2 are left out.
            assertEquals((26 downTo 11).map { "books$it" }, tiles.map { (it as ShopSliderAdapter.ShopSliderItem.ShopTile).digitalShop.partner.partnerShortName })
        } finally {
            backend.files[file] = seeded
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun jumpToShopOpensTheTrackedShopUrlInTheBrowserAndRecordsTheShop() {
        logIn(launch(StarterActivity::class.java))
        val detail = open("shopping/detail/alphabooks")
        assertEquals(OnlineShoppingDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("Alpha Books", "Books and e-books", "Go to Alpha Books", "No points on gift cards")))

        val browser = jumpToShop(detail)!!
        // The browser intent carries its config under PARAM_CONFIG, and the config's URI is the
        // shop's tracked link.
        val uri = browser.getParcelableExtra<InAppBrowserIntentConfig>("PARAM_CONFIG")!!.uri.toString()
        // The tid is a_ followed by 36 hex digits or dashes, the length of a UUID in text form.
        assertTrue(uri, Regex("https://alphabooks\\.example/go\\?tid=a_[0-9a-f-]{36}").matches(uri))
        // The shop now leads the history that the search lists before anything is typed
        assertTrue("Alpha Books" in texts(open("shopping/search")))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun anInstalledPartnerAppIsNamedAndOpened() {
        // With the partner's package installed, the detail names the partner app, and the jump
        // opens it by its own scheme instead of a browser.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.beta.shop" })
        logIn(launch(StarterActivity::class.java))
        val detail = open("shopping/detail/beta")
        assertTrue(texts(detail).containsAll(listOf("Open the Beta Electronics app", "Points only in the Beta app")))
        assertEquals("betashop://home", jumpToShop(detail)!!.dataString)
    }

    @Test
    fun aShopWithoutALinkShowsTheErrorAndOpensNothing() {
        logIn(launch(StarterActivity::class.java))
        val detail = open("shopping/detail/gamma")
        // The gamma shop has no link: the jump starts nothing and the error text appears on the
        // detail.
        assertEquals(null, jumpToShop(detail))
        assertTrue("This shop cannot be opened right now." in texts(detail))
    }

    @Test
    fun anUnknownShopSaysItsDetailsAreNotAvailable() {
        logIn(launch(StarterActivity::class.java))
        assertTrue("This shop's details are not available" in texts(open("shopping/detail/nosuch")))
    }

    @Test
    fun tappingASuggestionsArrowOpensTheShop() {
        logIn(launch(StarterActivity::class.java))
        val search = open("shopping/search?term=beta")
        // search_redirect is the arrow on the suggestion row, and tapping it opens the shop's
        // detail.
        tap(search.findViewById(R.id.search_redirect))
        assertTrue("Phones and laptops" in texts(follow(search)))
    }

    @Test
    fun theSearchSuggestsShopsByNameAndKeywordAndAnEmptyTermNone() {
        logIn(launch(StarterActivity::class.java))
        val search = open("shopping/search?term=beta")
        assertTrue("Beta Electronics" in texts(search))
        // Searching opens the suggested shop
        views(search.window.decorView).filterIsInstance<SearchEditText>().single().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("Phones and laptops" in texts(follow(search)))
        val byKeyword = texts(open("shopping/search?term=comics"))
        assertTrue("Alpha Books" in byKeyword)
        assertFalse("Beta Electronics" in byKeyword)
        // An empty term must list none of the shops.
        val empty = texts(open("shopping/search?term="))
        assertFalse(empty.any { it in listOf("Alpha Books", "Beta Electronics", "Online Shop") })
    }

    @Test
    fun typingOnAfterTheCompletedShopNameAndClearingTheField() {
        logIn(launch(StarterActivity::class.java))
        val search = open("shopping/search")
        val field = views(search.window.decorView).filterIsInstance<SearchEditText>().single()
        field.append("alp")
        idle()
        // Typing alp completes the field to the full shop name.
        assertEquals("Alpha Books", field.text.toString())
        // The next letter, as the keyboard types it, takes the place of the completed part
        field.text.replace(field.selectionStart, field.selectionEnd, "h")
        idle()
        assertEquals("Alpha Books", field.text.toString())
        // The clear button is found by its content description, and clicking it empties the field.
        views(search.window.decorView).single { it.contentDescription == search.getString(R.string.online_shopping_clear_search) }.performClick()
        idle()
        assertEquals("", field.text.toString())
        field.append("xyz")
        idle()
        // A term that matches no shop shows the No shop found text.
        assertTrue("No shop found" in texts(search))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun tappingAVoucherCodeCopiesIt() {
        logIn(launch(StarterActivity::class.java))
        val detail = open("shopping/detail/alphabooks")
        assertTrue(texts(detail).containsAll(listOf("Offer at Alpha Books", "10% off your first order", "From 20 euros")))
        // The part that copies when tapped holds the code and its copy button
        val copying = views(detail.window.decorView).single { it.hasOnClickListeners() && views(it).any { v -> (v as? TextView)?.text == "BOOKS10" } }
        assertTrue(views(copying).any { (it as? TextView)?.text == "Copy code" })
        copying.performClick()
        idle()
        assertEquals("BOOKS10", detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Code copied.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theLogoutClearsTheShoppingHistory() {
        logIn(launch(StarterActivity::class.java))
        // Jumping to the shop records it in the search history before the logout.
        jumpToShop(open("shopping/detail/alphabooks"))
        // Log out from My Account, and in again
        logOut()

        logIn(launch(StarterActivity::class.java))
        // After logging in again, the search no longer lists the shop, so the logout cleared the
        // history.
        assertFalse("Alpha Books" in texts(open("shopping/search")))
    }

    @Test
    fun theAdSlotsAskTheAdSdkWithTheMembersAdvertisementsAndHideWithoutAnAd() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.online_shopping_nav_graph
        // The tab is selected without idling first, so the collecting loop sees each step of the
        // slots' setup.
        val ads = aditionViewsWhileIdling(main)
        assertTrue(ads.isNotEmpty())
        // Each ad view's request must carry profile targeting with taA1 set to "1".
        assertTrue(ads.all { it.toJSON().getJSONObject("profileTargeting").optString("taA1") == "1" })
        // Once the looper is idle, no AdView is left, since no ad arrives in the test.
        assertFalse(views(main.window.decorView).any { it is AdView })
    }

    @Test
    fun theFeatureFlagSwitchesTheAdSlotsOff() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        (Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders).getSetFeatureEnabledInteractor()(AdFeature.AD_DISABLE.feature, true).blockingAwait()
        main.binding.bottomNavigation.selectedItemId = R.id.online_shopping_nav_graph
        // With the flag on, no ad SDK view appears at any step of the setup.
        assertEquals(emptySet<AditionView>(), aditionViewsWhileIdling(main))
        assertFalse(views(main.window.decorView).any { it is AdView })
    }
}
