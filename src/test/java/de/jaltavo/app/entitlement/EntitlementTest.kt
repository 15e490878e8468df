/*
 * Covers the consent screens against the test backend. Each test logs in through StarterActivity,
 * reaches a screen by deeplink or by the login itself, and acts as a member would. It then reads
 * the consents or contact data in backend.members to see what was saved. The maps are edited in
 * place, so tests that change seeded data put it back in finally blocks. The second member's login
 * is expected to stop at EntitlementMissingActivity rather than the main screen.
 */
package de.jaltavo.app.entitlement

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.databinding.EntitlementActivityBinding
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionView
import de.jaltavo.app.ui.login.SessionTest
import de.jaltavo.app.entitlement.ui.EntitlementMissingActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.LoginActivity
import com.google.android.material.textfield.TextInputEditText
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EntitlementTest : SessionTest() {

    @Test
    fun myAccountPermissionsListTheConsentsAndSaveASwitchedOne() {
        logIn(launch(StarterActivity::class.java))
        val permissions = open("more/permissions")
        assertEquals(MyAccountPermissionLegacyActivity::class.java, permissions.javaClass)
        // The app bar names the screen, not the app
        assertEquals("Permissions", texts(permissions).first())
        assertTrue(texts(permissions).containsAll(listOf("Marketing", "Personal offers")))

        // Takes the only visible permission view whose box is off and switches it on. single
        // throws if none or several are off, so the seeded consents must leave exactly one
        // unchecked.
        views(permissions.window.decorView).filterIsInstance<MyAccountPermissionView>().filter { it.visibility == View.VISIBLE }.single { !it.checkBox.isChecked }.checkBox.performClick()
        shadowOf(permissions).clickMenuItem(R.id.action_save)
        idle()
        // After the save, the member's MarketingPermission entry is expected to read 1.
        assertEquals(1, backend.members.getValue("1000000001").consents["MarketingPermission"])
    }

    @Test
    fun theRenewedConsentLinkShowsThePartnersConsentAndAcceptingSavesIt() {
        logIn(launch(StarterActivity::class.java))

        // The group value is the consent key under which the save is expected to land, as the
        // check on ONLINE_MARKETING below shows.
        val renewed = open("consent_renewed?group=ONLINE_MARKETING") as RenewedPermissionActivity
        // The app bar shows the consent's name
        assertTrue("online marketing" in texts(renewed))
        assertTrue(texts(renewed).any { it.trim() == "Legal text of ONLINE_MARKETING" })
        click(renewed, "Give consent")
        assertEquals(1, backend.members.getValue("1000000001").consents["ONLINE_MARKETING"])
        // Giving consent also closes the screen.
        assertTrue(renewed.isFinishing)
    }

    @Test
    fun theNewsletterLinkOptsInWithTheEmailConsent() {
        logIn(launch(StarterActivity::class.java))

        // The email group opens the newsletter screen. Other groups, as in the renewed test above,
        // open RenewedPermissionActivity.
        val newsletter = open("consent_renewed?group=email")
        assertEquals(NewsletterPermissionActivity::class.java, newsletter.javaClass)
        assertTrue(texts(newsletter).any { it.trim() == "Legal text of EMAIL" })
        click(newsletter, "Get the newsletter")
        assertEquals(1, backend.members.getValue("1000000001").consents["EMAIL"])
        // nlpermissionlegal is a separate link that shows the newsletter's legal text.
        assertTrue(texts(open("nlpermissionlegal")).contains("Newsletter consent"))
    }

    @Test
    fun switchingOffTheNewsletterSavesItAndKeepsTheOtherSubscriptions() {
        logIn(launch(StarterActivity::class.java))
        // subscriptions is the live map in the backend, so the reads below see what the save
        // wrote. The finally block restores the seeded MarketingNewsletter entry.
        val subscriptions = backend.contentSubscriptions.getValue("1000000001")
        try {
            val permissions = open("more/permissions")
            permissions.findViewById<MyAccountPermissionView>(R.id.permission_newsletter).checkBox.performClick()
            shadowOf(permissions).clickMenuItem(R.id.action_save)
            idle()
            // The saved entry is expected to read 1 to 2, while the seed that finally restores
            // reads 1 to 1.
            assertEquals(mapOf(1 to 2), subscriptions["MarketingNewsletter"])
            // Reopening the screen shows the campaign switch still on, so saving the newsletter
            // change left the other subscriptions as they were.
            assertTrue(open("more/permissions").findViewById<MyAccountPermissionView>(R.id.permission_campaign).checkBox.isChecked)
        } finally {
            subscriptions["MarketingNewsletter"] = mutableMapOf(1 to 1)
        }
    }

    @Test
    fun aMemberWithoutAnEmailAddressGivesOneToGetTheNewsletter() {
        logIn(launch(StarterActivity::class.java))
        val member = backend.members.getValue("1000000001")
        // Without both the EMAIL consent and the address, the newsletter screen has to ask for an
        // address. remove returns the old address so finally can put it back; if there was none,
        // null is put back.
        member.consents.remove("EMAIL")
        val email = member.contactInfo.remove("emailAddress")
        try {
            val newsletter = click(open("consent_renewed?group=email"), "Get the newsletter")
            // single throws unless the screen shows exactly one text input field.
            views(newsletter.window.decorView).filterIsInstance<TextInputEditText>().single().setText("new@example.com")
            click(newsletter, "Save e-mail and get the newsletter")
            // The address is stored as a nested map under the emailAddress key of the contact
            // info.
            assertEquals(mapOf("emailAddress" to "new@example.com"), member.contactInfo["emailAddress"])
            assertEquals(1, member.consents["EMAIL"])
        } finally {
            member.consents.remove("EMAIL")
            member.contactInfo["emailAddress"] = email
        }
    }

    @Test
    fun aMemberWithoutARequiredConsentIsAskedForItAndGetsOnOnceGranted() {
        // The second member lacks a required consent, so this login is expected to end on the
        // missing-consent screen instead of MainActivity.
        val missing = logIn(launch(StarterActivity::class.java), "ben@example.com")
        assertEquals(EntitlementMissingActivity::class.java, missing.javaClass)

        // The binding is read from the content view's first child. This gives direct access to the
        // agree button and its progress flag.
        val binding = DataBindingUtil.getBinding<EntitlementActivityBinding>(missing.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.agreeButton.button.performClick()
        // Until the answer arrives, the button shows its progress
        binding.executePendingBindings()
        assertTrue(binding.agreeButton.progressActive)
        // Once follow returns, the TERMS consent must be saved as 1 and the screen must be
        // finishing.
        follow(missing)
        assertEquals(1, backend.members.getValue("1000000002").consents["TERMS"])
        assertTrue(missing.isFinishing)
        // A fresh start now reaches MainActivity, so the granted consent no longer blocks the
        // member.
        assertEquals(MainActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }

    @Test
    fun refusingTheMissingConsentLogsOut() {
        // TERMS is removed first, because the test above may already have granted it in the same
        // backend. Without this, the login would not stop at the missing-consent screen.
        backend.members.getValue("1000000002").consents.remove("TERMS")
        val missing = logIn(launch(StarterActivity::class.java), "ben@example.com")

        click(missing, "Decline and log out")
        // Declining ends the session, and the next start shows the login screen.
        assertFalse(userManager.isLoggedIn)
        assertEquals(LoginActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }
}
