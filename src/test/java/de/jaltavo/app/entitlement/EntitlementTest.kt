package de.jaltavo.app.entitlement

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import de.jaltavo.app.AppTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionView
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EntitlementTest : AppTest() {

    private fun open(link: String): Activity = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$link")))

    private fun permissionViews(view: View): List<MyAccountPermissionView> = when (view) {
        is MyAccountPermissionView -> listOf(view).filter { it.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { permissionViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun myAccountPermissionsListTheConsentsAndSaveASwitchedOne() {
        logIn(launch(StarterActivity::class.java))
        val permissions = open("more/permissions")
        assertEquals(MyAccountPermissionLegacyActivity::class.java, permissions.javaClass)
        assertTrue(texts(permissions).containsAll(listOf("Marketing", "Personal offers")))

        permissionViews(permissions.window.decorView).single { !it.checkBox.isChecked }.checkBox.performClick()
        shadowOf(permissions).clickMenuItem(R.id.action_save)
        idle()
        assertEquals(1, backend.members.getValue("1000000001").consents["MarketingPermission"])
    }

    @Test
    fun theRenewedConsentLinkShowsThePartnersConsents() {
        logIn(launch(StarterActivity::class.java))

        val renewed = open("consent_renewed?group=ONLINE_MARKETING")
        assertEquals(RenewedPermissionActivity::class.java, renewed.javaClass)
    }

    @Test
    fun theNewsletterLinkAsksForTheEmailConsent() {
        logIn(launch(StarterActivity::class.java))

        val newsletter = open("consent_renewed?group=email")
        assertEquals(NewsletterPermissionActivity::class.java, newsletter.javaClass)
        assertTrue(texts(newsletter).contains("Save e-mail and get the newsletter"))
    }
}
