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
import org.junit.After
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesOverviewFragmentBinding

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

    /** The overview of a member whose two-step login is active with another device. */
    private fun overview(): Pair<TrustedDevicesActivity, TrustedDevicesOverviewFragmentBinding> {
        logIn(launch(StarterActivity::class.java))
        member.trustedDevices += mapOf("memberDeviceIdentifier" to "other", "deviceDisplayName" to "Other phone", "registeredAt" to "2021-04-01T10:00:00+0200")
        member.recoveryPhoneNumber = "+491701234567"
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_overview_dest, screen(activity))
        return activity to DataBindingUtil.getBinding(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    @After
    fun noDevices() {
        member.trustedDevices.clear()
        member.recoveryPhoneNumber = null
    }

    @Test
    fun theBackupShowsTheRecoveryPhoneObfuscated() {
        val (activity, binding) = overview()
        binding.footerText.performClick()
        idle()

        assertEquals(R.id.trusted_devices_backup_overview_dest, screen(activity))
        assertTrue("+49********67" in texts(activity))
    }
}
