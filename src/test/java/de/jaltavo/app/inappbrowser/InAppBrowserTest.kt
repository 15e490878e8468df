/*
 * Exercises the in-app browser opened through the browser/ and systembrowser/ deeplinks. It checks
 * the URL and user agent the web view loads, how placeholders in a link are filled from the
 * member's data, which links the web view client takes over, the menu actions, and the debug
 * screen for the user agent and cookies. The private follow calls the client's
 * shouldOverrideUrlLoading with a hand-built request, so routing is tested without loading a page.
 * load bundles the login, the opening and the read of the last loaded URL for the placeholder
 * tests.
 */
package de.jaltavo.app.inappbrowser

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputEditText
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenFragment
import de.jaltavo.app.ui.login.IntermediateLegacyActivity
import de.jaltavo.app.ui.login.SessionTest
import de.jaltavo.core.ui.util.ShowPhoneDialogActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InAppBrowserTest : SessionTest() {

    /** The page's link to [url] as the web view hands it to its client; true when the app takes it over. */
    private fun follow(browser: InAppBrowserActivity, url: String): Boolean {
        // The first WebView in the activity's view tree is taken as the page.
        val webView = views(browser.window.decorView).filterIsInstance<WebView>().first()
        // The request is a main-frame GET made by a gesture and not a redirect, so across the
        // calls only the URL varies.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun aBrowserLinkLoadsThePageWithTheAppsUserAgentAndTheMenuGoesBackForwardRefreshesAndCopiesTheCardNumber() {
        logIn(launch(StarterActivity::class.java))
        val browser = open("browser/https://www.loyalty.example/offers") as InAppBrowserActivity
        val webView = views(browser.window.decorView).filterIsInstance<WebView>().first()
        val page = shadowOf(webView)
        // The loaded address carries a query string added after the deeplink's URL, so only its
        // prefix is compared.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("https://www.loyalty.example/offers?"))
        // The user agent keeps the web view's own part and must end with the app's product token
        // and build numbers.
        assertTrue(webView.settings.userAgentString, webView.settings.userAgentString.endsWith(" PAYBACK/21.04.10790 (680061222)"))

        // The member follows a link on the page
        listOf(page.lastLoadedUrl, "https://www.loyalty.example/offers/1").forEach { page.pushEntryToHistory(it) }
        // The items are clicked in this order. Back, forward and refresh must each reach the web
        // view exactly once, and the last item puts the member's card number on the clipboard.
        listOf(R.id.inappbrowser_back, R.id.inappbrowser_forward, R.id.inappbrowser_refresh, R.id.inappbrowser_copy_card_number)
            .forEach { shadowOf(browser).clickMenuItem(it) }
        idle()
        assertEquals(listOf(1, 1, 1), listOf(page.goBackInvocations, page.goForwardInvocations, page.reloadInvocations))
        assertEquals("1234567890", browser.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    /** Logs in and opens [url] through the app's browser link; answers the address that the page loads. */
    private fun load(url: String): String {
        logIn(launch(StarterActivity::class.java))
        val browser = open("browser/$url") as InAppBrowserActivity
        return shadowOf(views(browser.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl
    }

    @Test
    fun aPageAskingForTheMathAccessCodeLoadsWithTheOneIssuedForTheMembersToken() {
        // The {MATH_ACCESS_CODE} placeholder is replaced by a code issued for the member's token.
        // The expected value here is MATH-1000000001.
        val loaded = load("https://www.loyalty.example/shop?code={MATH_ACCESS_CODE}")
        assertTrue(loaded, loaded.startsWith("https://www.loyalty.example/shop?code=MATH-1000000001"))
    }

    @Test
    fun aPageAskingForTheCardNumberLoadsWithTheMembersCardNumber() {
        // The {CARD_NUMBER} placeholder becomes the same card number that the copy menu item puts
        // on the clipboard.
        val loaded = load("https://www.loyalty.example/card?number={CARD_NUMBER}")
        assertTrue(loaded, loaded.startsWith("https://www.loyalty.example/card?number=1234567890"))
    }

    @Test
    fun storeLinksNonWebSchemesAndTheEnrollmentsEndLeaveThePageAndSystemBrowserLinksGoToTheSystemBrowser() {
        logIn(launch(StarterActivity::class.java))
        val browser = open("browser/https://www.loyalty.example/") as InAppBrowserActivity
        // true means the app takes over the link. A store link leaves as an ACTION_VIEW intent
        // with the same URI.
        assertTrue(follow(browser, "https://play.google.com/store/apps/details?id=example"))
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://play.google.com/store/apps/details?id=example"),
            shadowOf(browser).nextStartedActivity.let { it.action to it.data })
        // A tel: link starts the phone dialog activity and finishes the browser.
        assertTrue(follow(browser, "tel:0800123456"))
        assertEquals(ShowPhoneDialogActivity::class.java.name, shadowOf(browser).nextStartedActivity.component!!.className)
        assertTrue(browser.isFinishing)

        // A new browser is opened here because the first one is already finishing.
        val enrolling = open("browser/https://www.loyalty.example/enroll") as InAppBrowserActivity
        // The lower-case closeenrollment host with a code must also reach
        // IntermediateLegacyActivity and close the browser.
        assertTrue(follow(enrolling, "loyaltyapp://closeenrollment?code=A1B2"))
        assertEquals(IntermediateLegacyActivity::class.java.name, shadowOf(enrolling).nextStartedActivity.component!!.className)
        assertTrue(enrolling.isFinishing)

        // systembrowser/ does not show the page in the app. It starts an ACTION_VIEW intent
        // carrying the bare URL.
        val shown = open("systembrowser/https://www.loyalty.example/terms")
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://www.loyalty.example/terms"),
            shadowOf(shown).nextStartedActivity.let { it.action to it.data })
    }

    @Test
    fun theDebugScreenChangesAndResetsTheUserAgentAndSetsAndRemovesCookies() {
        logIn(launch(StarterActivity::class.java))
        val browser = open("browser/https://www.loyalty.example/") as InAppBrowserActivity
        // The debug fragment is added over the content view and committed at once, so its views
        // exist when the tree is read below.
        browser.supportFragmentManager.beginTransaction().add(android.R.id.content, InAppBrowserDebugScreenFragment()).commitNow()
        idle()
        val screen = views(browser.window.decorView)
        // This destructuring depends on the order of the text fields in the view tree: user agent,
        // cookie URL, then cookie value.
        val (userAgent, cookieUrl, cookieValue) = screen.filterIsInstance<TextInputEditText>()
        // Clicks the first button with exactly this text and idles, so its effect has run before
        // the next assertion.
        fun button(text: String) = screen.filterIsInstance<Button>().first { it.text == text }.also { it.performClick(); idle() }
        val appsUserAgent = userAgent.text.toString()
        assertTrue(appsUserAgent, appsUserAgent.endsWith(" PAYBACK/21.04.10790 (680061222)"))

        // A typed user agent applies to browsers opened afterwards, as the new page below must
        // show.
        userAgent.setText("Tester/1.0")
        idle()
        val page = open("browser/https://www.loyalty.example/offers") as InAppBrowserActivity
        assertEquals("Tester/1.0", views(page.window.decorView).filterIsInstance<WebView>().first().settings.userAgentString)
        // Resetting puts the app's own user agent back into the field.
        button("reset user agent")
        assertEquals(appsUserAgent, userAgent.text.toString())

        cookieUrl.setText("https://www.loyalty.example/")
        cookieValue.setText("seen=1")
        button("set cookie")
        val hasCookies = screen.filterIsInstance<CheckBox>().first()
        // The first check box is expected to be ticked once a cookie is set.
        assertTrue(hasCookies.isChecked)
        button("remove all cookies")
        // Removing all cookies clears the check box and both cookie fields.
        assertEquals(listOf(false, "", ""), listOf(hasCookies.isChecked, cookieUrl.text.toString(), cookieValue.text.toString()))
    }
}
