package de.jaltavo.app.trusteddevices

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.trusteddevices.feature.TrustedDevicesFeature
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.ui.login.LoginButtonWidget
import de.jaltavo.app.ui.login.SessionTest
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrustedDevicesTest : SessionTest() {

    private val member get() = backend.members.getValue("1000000001")

    private fun host(activity: TrustedDevicesActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun screen(activity: TrustedDevicesActivity) = host(activity).navController.currentDestination!!.id

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The first shown view of type [T] on the current screen. */
    private inline fun <reified T : View> first(activity: TrustedDevicesActivity): T =
        views(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()).filterIsInstance<T>().first { it.isShown }

    /** Opens the enrolment from its link; its first step asks for the PIN again. Answers the screen after the relogin. */
    private fun enrolmentAfterRelogin(): TrustedDevicesActivity {
        logIn(launch(StarterActivity::class.java))
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_info_dest, screen(activity))
        first<Button>(activity).performClick()
        val relogin = follow(activity)
        relogin.findViewById<EditText>(R.id.login_secret).setText("secret12")
        idle()
        relogin.findViewById<LoginButtonWidget>(R.id.login_btn).button.performClick()
        idle()
        returnTo(activity, relogin)
        return activity
    }

    private fun enterPhone(activity: TrustedDevicesActivity, number: String) {
        assertEquals(R.id.trusted_devices_phone_dest, screen(activity))
        first<EditText>(activity).setText(number)
        idle()
        first<Button>(activity).performClick()
        idle()
    }

    @Test
    fun enrolmentRegistersTheDeviceWithItsKeyAndShowsTheSuccess() {
        try {
            val activity = enrolmentAfterRelogin()
            assertEquals(R.id.trusted_devices_explanation_dest, screen(activity))
            first<Button>(activity).performClick()
            idle()
            enterPhone(activity, "+49 170 1234567")
            assertEquals(R.id.trusted_devices_summary_dest, screen(activity))
            assertTrue("+49 170 1234567" in texts(activity))
            first<Button>(activity).performClick()
            idle()

            assertEquals(R.id.trusted_devices_success_dest, screen(activity))
            val device = member.trustedDevices.single()["memberDeviceIdentifier"]
            assertTrue(backend.publicKeys.getValue(device as String).contains("\"kty\":\"EC\""))
            assertEquals("+49 170 1234567", member.recoveryPhoneNumber)
        } finally {
            member.trustedDevices.clear()
            member.recoveryPhoneNumber = null
        }
    }

    @Test
    fun aWrongRecoveryPhoneNumberIsRefused() {
        val activity = enrolmentAfterRelogin()
        first<Button>(activity).performClick()
        idle()
        enterPhone(activity, "12ab")

        assertEquals(R.id.trusted_devices_phone_dest, screen(activity))
        assertEquals(null, member.recoveryPhoneNumber)
    }

    @Test
    fun theFeatureLinkSwitchesTwoStepLogin() {
        logIn(launch(StarterActivity::class.java))
        val core = Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders
        val before = core.isFeatureEnabledInteractor()(TrustedDevicesFeature.MFA_ENABLED.feature).blockingGet()
        open("fnf/mfa")

        assertNotEquals(before, core.isFeatureEnabledInteractor()(TrustedDevicesFeature.MFA_ENABLED.feature).blockingGet())
    }
}
