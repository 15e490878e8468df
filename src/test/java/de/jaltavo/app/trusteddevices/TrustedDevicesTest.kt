/*
 * Walks a logged-in member through TrustedDevicesActivity's two-step login screens. These include
 * enrolment with relogin and a recovery phone, the overview and its entries, the device list,
 * deactivation, answering a pending login from a push or link, recovery by SMS or letter, and
 * editing the recovery phone. Each screen is a fragment in a navigation host; helpers read the
 * current destination id, the shown views of the primary navigation fragment, and its data
 * binding. Helpers seed the backend's member record, keys and authorization requests, and the
 * tests check them after each action. Two @After methods clear devices, phone and requests and
 * restore the real computation scheduler.
 */
package de.jaltavo.app.trusteddevices

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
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
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesBackupOverviewFragmentBinding
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateConfirmFragmentBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateDenyFragmentBinding
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySuccessFragmentBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesOverviewFragmentBinding

class TrustedDevicesTest : SessionTest() {

    /**
     * Looks up member 1000000001 in the backend on every access; tests change its devices and
     * phone directly through it.
     */
    private val member get() = backend.members.getValue("1000000001")

    /**
     * Every screen helper starts from the navigation host found under R.id.nav_host.
     */
    private fun host(activity: TrustedDevicesActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /**
     * The !! fails the test if the controller has no current destination yet.
     */
    private fun screen(activity: TrustedDevicesActivity) = host(activity).navController.currentDestination!!.id

    /** The shown views of type [T] on the current screen. */
    private inline fun <reified T : View> shown(activity: TrustedDevicesActivity): List<T> =
        views(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()).filterIsInstance<T>().filter { it.isShown }

    /** The first shown view of type [T] on the current screen. */
    private inline fun <reified T : View> first(activity: TrustedDevicesActivity): T = shown<T>(activity).first()

    /** Opens the enrolment from its link; its first step asks for the PIN again. Answers the screen after the relogin. */
    private fun enrolmentAfterRelogin(): TrustedDevicesActivity {
        logIn(launch(StarterActivity::class.java))
        // Without trusted devices the start link opens the info screen, where enrolment begins.
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_info_dest, screen(activity))
        assertTrue(activity.getString(R.string.trusted_devices_info_text) in texts(activity))
        // The info screen's first button starts the enrolment, whose first step starts the login
        // for the relogin.
        first<Button>(activity).performClick()
        return reLogIn(activity)
    }

    /** Logs in again on the login that [activity] started for the relogin, and hands its result back. */
    private fun reLogIn(activity: TrustedDevicesActivity): TrustedDevicesActivity {
        // follow answers the login activity the trusted-devices screen started.
        val relogin = follow(activity)
        relogin.findViewById<EditText>(R.id.login_secret).setText("secret12")
        idle()
        relogin.findViewById<LoginButtonWidget>(R.id.login_btn).button.performClick()
        idle()
        // returnTo hands the login's result back to activity, which then carries on to its next
        // screen.
        returnTo(activity, relogin)
        return activity
    }

    /** Types [text] into the screen's field and presses [button], by default the screen's first button. */
    private fun enter(activity: TrustedDevicesActivity, text: String?, button: View = first<Button>(activity)) {
        // The default button is evaluated at the call, before the text is typed. A null text
        // clears the field.
        first<EditText>(activity).setText(text)
        idle()
        button.performClick()
        idle()
    }

    private fun enterPhone(activity: TrustedDevicesActivity, number: String) {
        // Checking the destination first makes a wrong step fail here rather than while typing.
        assertEquals(R.id.trusted_devices_phone_dest, screen(activity))
        enter(activity, number)
    }

    /** Goes through the enrolment to its summary, with [number] as the recovery phone. */
    private fun enrolmentSummary(number: String): TrustedDevicesActivity {
        val activity = enrolmentAfterRelogin()
        // After the relogin the flow shows the explanation, whose first button leads to the phone
        // entry.
        assertEquals(R.id.trusted_devices_explanation_dest, screen(activity))
        first<Button>(activity).performClick()
        idle()
        enterPhone(activity, number)
        assertEquals(R.id.trusted_devices_summary_dest, screen(activity))
        return activity
    }

    @Test
    fun enrolmentRegistersTheDeviceWithItsKeyAndShowsTheSuccess() {
        val activity = enrolmentSummary("+49 170 1234567")
        assertTrue("+49 170 1234567" in texts(activity))
        first<Button>(activity).performClick()
        idle()

        assertEquals(R.id.trusted_devices_success_dest, screen(activity))
        // single() requires exactly one trusted device after enrolment. The key stored under its
        // identifier must be an EC key in JSON Web Key form.
        val device = member.trustedDevices.single()["memberDeviceIdentifier"]
        assertTrue(backend.publicKeys.getValue(device as String).contains("\"kty\":\"EC\""))
        // The typed number is stored as the member's recovery phone exactly as entered, spaces
        // included.
        assertEquals("+49 170 1234567", member.recoveryPhoneNumber)
    }

    @Test
    fun theSummarysImageButtonSaysItChangesThePhoneNumberAndDoes() {
        val activity = enrolmentSummary("+49 170 1234567")
        val button = first<ImageButton>(activity)
        // The content description is checked so the button tells what it does before it is
        // pressed.
        assertEquals(activity.getString(R.string.trusted_devices_change_phone), button.contentDescription)
        button.performClick()
        idle()

        assertEquals(R.id.trusted_devices_phone_dest, screen(activity))
    }

    @Test
    fun aConfirmThatMeetsAnExpiredSessionIsSentAgainAfterTheRelogin() {
        val activity = enrolmentSummary("+49 170 1234567")
        // With sessions expired, the confirm is refused and leads to a relogin; after it the
        // confirm is sent again. The count of 1 shows the device was not registered twice.
        backend.expireSessions()
        first<Button>(activity).performClick()
        idle()
        reLogIn(activity)

        assertEquals(R.id.trusted_devices_success_dest, screen(activity))
        assertEquals(1, member.trustedDevices.size)
    }

    @Test
    fun aWrongRecoveryPhoneNumberIsRefused() {
        val activity = enrolmentAfterRelogin()
        // Presses the explanation's button to reach the phone entry, where "12ab" is typed.
        first<Button>(activity).performClick()
        idle()
        enterPhone(activity, "12ab")

        assertEquals(R.id.trusted_devices_phone_dest, screen(activity))
        // Null shows that the refused number was never sent to the backend.
        assertEquals(null, member.recoveryPhoneNumber)
    }

    @Test
    fun aSessionExpiredOnTheStartLoadsTheDashboardAfterTheRelogin() {
        logIn(launch(StarterActivity::class.java))
        backend.expireSessions()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("loyaltyapp://mfa/startscreen"))
        // The link's StarterActivity is built by hand so its next started intent can start
        // TrustedDevicesActivity; with the session expired, that activity first needs the relogin.
        val next = shadowOf(Robolectric.buildActivity(StarterActivity::class.java, link).setup().get()).nextStartedActivity
        val activity = reLogIn(Robolectric.buildActivity(TrustedDevicesActivity::class.java, next).setup().get())

        assertEquals(R.id.trusted_devices_info_dest, screen(activity))
    }

    @Test
    fun aRecreatedScreenStaysWhereItWas() {
        logIn(launch(StarterActivity::class.java))
        // With another trusted device and a recovery phone, the start link opens the overview
        // instead of the info.
        trustOtherDevices("Other phone")
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("loyaltyapp://mfa/startscreen"))
        val next = shadowOf(Robolectric.buildActivity(StarterActivity::class.java, link).setup().get()).nextStartedActivity
        val controller = Robolectric.buildActivity(TrustedDevicesActivity::class.java, next).setup()
        idle()
        assertEquals(R.id.trusted_devices_overview_dest, screen(controller.get()))
        // recreate rebuilds the activity as on a configuration change, and the navigation must
        // come back to the same destination.
        controller.recreate()
        idle()

        assertEquals(R.id.trusted_devices_overview_dest, screen(controller.get()))
    }

    @Test
    fun theFeatureLinkSwitchesTwoStepLogin() {
        logIn(launch(StarterActivity::class.java))
        val core = Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders
        // The interactor is called with the feature, and blockingGet waits for its single answer;
        // the link must flip the flag whichever way it stood.
        val before = core.isFeatureEnabledInteractor()(TrustedDevicesFeature.MFA_ENABLED.feature).blockingGet()
        open("fnf/mfa")

        assertNotEquals(before, core.isFeatureEnabledInteractor()(TrustedDevicesFeature.MFA_ENABLED.feature).blockingGet())
    }

    /** The member's two-step login is active with the [devices] named, and has a recovery phone. */
    private fun trustOtherDevices(vararg devices: String) {
        // Each name serves as both identifier and display name. The registration time is fixed so
        // the list's date text is known in advance.
        member.trustedDevices += devices.map { mapOf("memberDeviceIdentifier" to it, "deviceDisplayName" to it, "registeredAt" to "2021-04-01T10:00:00+02:00") }
        // The recovery phone is what the backup and recovery screens show masked.
        member.recoveryPhoneNumber = "+491701234567"
    }

    /**
     * From the overview of a member whose two-step login is active with other [devices], opens what [entry] leads to
     * (its title: the device list; its footer: the backup; its hint: the deactivation).
     */
    private fun fromOverview(entry: (TrustedDevicesOverviewFragmentBinding) -> View, vararg devices: String = arrayOf("Other phone")): TrustedDevicesActivity {
        logIn(launch(StarterActivity::class.java))
        trustOtherDevices(*devices)
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_overview_dest, screen(activity))
        // entry picks which view of the overview binding is clicked.
        entry(binding(activity)).performClick()
        idle()
        return activity
    }

    @After
    fun noDevices() {
        // Clears what the tests put into the member record and requests, so the next test starts
        // without them.
        member.trustedDevices.clear()
        member.recoveryPhoneNumber = null
        backend.authorizationRequests.clear()
    }

    @Test
    fun theOverviewsEntriesSayWhatTheyOpen() {
        logIn(launch(StarterActivity::class.java))
        trustOtherDevices("Other phone")
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        val overview = binding<TrustedDevicesOverviewFragmentBinding>(activity)

        // Pairs each overview view with its expected string in order: the action button shows the
        // login requests, the title the trusted devices, and the hint the deactivation.
        assertEquals(
            listOf(R.string.trusted_devices_show_login_requests, R.string.trusted_devices_trusted_devices, R.string.trusted_devices_questions,
                R.string.trusted_devices_send_feedback, R.string.trusted_devices_recovery_options, R.string.trusted_devices_deactivate).map { activity.getString(it) },
            overview.run { listOf(actionButton, titleText, subtitleText, bodyText, footerText, hintText) }.map { it.text.toString() })
    }

    @Test
    fun theBackupShowsTheRecoveryPhoneObfuscated() {
        val activity = fromOverview({ it.footerText })

        assertEquals(R.id.trusted_devices_backup_overview_dest, screen(activity))
        // +491701234567 is masked as "+49" followed by eight stars for the first eight of the ten
        // digits after the country code, then the last two digits, 67.
        assertTrue("+49********67" in texts(activity))
    }

    private fun dialogConfirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theListShowsTheDevicesAndRemovesOneAfterTheConfirmDialog() {
        val activity = fromOverview({ it.titleText }, "Old phone", "Tablet")
        assertEquals(R.id.trusted_devices_list_dest, screen(activity))
        assertTrue(texts(activity).containsAll(listOf("Old phone", "Tablet", "Added on April 1, 2021")))

        // The first shown ImageButton is the remove button of the first row, Old phone.
        first<ImageButton>(activity).performClick()
        idle()
        dialogConfirm()

        // Only Tablet remains in the backend record after the confirmed removal.
        assertEquals(listOf("Tablet"), member.trustedDevices.map { it["deviceDisplayName"] })
        assertTrue(activity.getString(R.string.mfa_mgmt_listdevices_delete_success) in texts(activity))
    }

    @Test
    fun theOnlyTrustedDeviceCannotBeRemoved() {
        val activity = fromOverview({ it.titleText })

        assertTrue("Other phone" in texts(activity))
        // With a single trusted device the list shows no remove button at all.
        assertTrue(shown<ImageButton>(activity).isEmpty())
    }

    @Test
    fun theListShowsTheLimitWhenReached() {
        // Five devices reach the limit, so its note is added as the list's last row.
        val activity = fromOverview({ it.titleText }, "A", "B", "C", "D", "E")
        // The limit is the list's last row, below the screen's fold
        first<RecyclerView>(activity).run { scrollToPosition(adapter!!.itemCount - 1) }
        idle()

        assertTrue(activity.getString(R.string.trusted_devices_max_reached) in texts(activity))
    }

    @Test
    fun deactivatingTwoStepLoginAfterConfirmingRemovesAllDevices() {
        val activity = fromOverview({ it.hintText })
        assertEquals(R.id.trusted_devices_deactivate_dest, screen(activity))
        first<Button>(activity).performClick()
        idle()
        dialogConfirm()

        // Confirmed deactivation removes every device from the backend and closes the activity.
        assertTrue(member.trustedDevices.isEmpty())
        assertTrue(activity.isFinishing)
    }

    /** Trusts this device from the list's add entry. */
    private fun trustThisDevice(): TrustedDevicesActivity {
        val activity = fromOverview({ it.titleText })
        val list = first<RecyclerView>(activity)
        (list.getChildAt(list.childCount - 1) as ViewGroup).getChildAt(0).performClick()
        idle()
        assertEquals(R.id.trusted_devices_add_device_dest, screen(activity))
        // The add screen's first button registers this device.
        first<Button>(activity).performClick()
        idle()
        return activity
    }

    @Test
    fun addingThisDeviceFromTheListRegistersIt() {
        trustThisDevice()

        // Two devices: the seeded Other phone and this device, which is the last one added and
        // must have an EC key.
        assertEquals(2, member.trustedDevices.size)
        assertTrue(backend.publicKeys.getValue(member.trustedDevices.last()["memberDeviceIdentifier"] as String).contains("\"kty\":\"EC\""))
    }

    @Test
    fun thisTrustedDeviceSignsItsOwnLoginAndLetsTheMemberIn() {
        trustThisDevice()
        // After logging out, logging in again signs the login on this trusted device, so it lands
        // on MainActivity.
        logOut()

        assertEquals(MainActivity::class.java, logIn(launch(StarterActivity::class.java)).javaClass)
    }

    /** A login elsewhere that waits for a trusted device's answer. */
    private fun pendingLogin(): Backend.AuthorizationRequest =
        Backend.AuthorizationRequest(member.id, "request-1", Base64.getEncoder().encodeToString("challenge".toByteArray()), "Browser")
            .also { backend.authorizationRequests["code-1"] = it }

    /** Delivers a trustedDevice:1 push; answers the activity it starts, if any. */
    private fun pushOfTrustedDevices(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing first means nextStartedActivity is only what the push started, or null if it
        // started nothing.
        app.clearNextStartedActivities()
        Robolectric.setupService(PbFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("type" to "trustedDevice", "version" to "1")))
        idle()
        return app.nextStartedActivity
    }

    @Test
    fun aTrustedDevicePushOpensTheRequestAndConfirmSignsIt() {
        trustThisDevice()
        val request = pendingLogin()
        // The push's intent is used to build the activity by hand, which opens on the request's
        // confirm screen.
        val confirm = Robolectric.buildActivity(TrustedDevicesActivity::class.java, pushOfTrustedDevices()).setup().get()
        idle()
        assertEquals(R.id.trusted_devices_authenticate_confirm_dest, screen(confirm))
        binding<TrustedDevicesAuthenticateConfirmFragmentBinding>(confirm).confirmButton.performClick()
        idle()

        // Confirming records response 1 on the request and shows the accept screen.
        assertEquals(1, request.response)
        assertEquals(R.id.trusted_devices_authenticate_accept_dest, screen(confirm))
    }

    @Test
    fun aTrustedDevicePushOnAnUntrustedDeviceOpensNothing() {
        logIn(launch(StarterActivity::class.java))
        trustOtherDevices("Other phone")
        pendingLogin()

        // On a device that is not trusted, the push starts no activity.
        assertEquals(null, pushOfTrustedDevices())
    }

    @Test
    fun theRequestsLinkOpensTheRequestAndDenyOffersTheChangePassword() {
        trustThisDevice()
        val request = pendingLogin()
        val confirm = open("mfa/getpendingauthorizationrequests") as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_authenticate_confirm_dest, screen(confirm))
        binding<TrustedDevicesAuthenticateConfirmFragmentBinding>(confirm).denyButton.performClick()
        idle()
        // Denying records response 2 and shows the deny screen, which offers the secret change.
        assertEquals(2, request.response)
        assertEquals(R.id.trusted_devices_authenticate_deny_dest, screen(confirm))
        binding<TrustedDevicesAuthenticateDenyFragmentBinding>(confirm).changePasswordButton.performClick()
        idle()

        assertEquals(ChangeSecretActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRequestsListOpensTheRequestTapped() {
        trustThisDevice()
        pendingLogin()
        // A second request from another client, so the pending list has more than one row.
        backend.authorizationRequests["code-2"] = Backend.AuthorizationRequest(member.id, "request-2", "Y2hhbGxlbmdl", "Tablet")
        val activity = open("mfa/startscreen") as TrustedDevicesActivity
        // The overview's action button opens the pending requests.
        binding<TrustedDevicesOverviewFragmentBinding>(activity).actionButton.performClick()
        idle()
        assertEquals(R.id.trusted_devices_pending_requests_dest, screen(activity))
        // Tapping the first row starts a new TrustedDevicesActivity for that request.
        first<RecyclerView>(activity).getChildAt(0).performClick()
        idle()

        assertEquals(TrustedDevicesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun <T : ViewDataBinding> binding(activity: TrustedDevicesActivity): T =
        DataBindingUtil.getBinding(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!

    /** Logs in while another device is trusted and turns from its pending approval to the recovery choice. */
    private fun recoveryChoice(): TrustedDevicesActivity {
        // Another trusted device makes the login wait for that device's approval.
        trustOtherDevices("Other phone")
        // The approval is polled on the computation scheduler; here it stays unanswered.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        // The cast holds because the login lands on the pending-approval screen.
        val activity = logIn(launch(StarterActivity::class.java)) as TrustedDevicesActivity
        assertEquals(R.id.trusted_devices_pending_authentication_dest, screen(activity))
        // The pending-approval screen's first button turns to the recovery choice.
        first<Button>(activity).performClick()
        idle()
        assertEquals(R.id.trusted_devices_recovery_choice_dest, screen(activity))
        return activity
    }

    /** On the recovery choice, chooses the [way] (the choice's first card: a letter; its second: an SMS). */
    private fun recoverBy(way: (TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding) -> View): TrustedDevicesActivity {
        val activity = recoveryChoice()
        way(binding(activity)).performClick()
        idle()
        return activity
    }

    @After
    fun realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun theRecoveryChoicesCardsSayHowTheyGetTheCode() {
        val activity = recoveryChoice()
        val choice = binding<TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding>(activity)
        // Collects the card's TextView texts in tree order, so each card must hold exactly the one
        // text expected.
        val shown = { card: View -> views(card).filterIsInstance<android.widget.TextView>().map { it.text.toString() } }

        assertEquals(listOf(activity.getString(R.string.trusted_devices_recovery_postal_text)), shown(choice.firstCard))
        // The SMS card's text embeds the masked recovery phone.
        assertEquals(listOf(activity.getString(R.string.mfa_recovery_sms_text, "+49********67")), shown(choice.secondCard))
    }

    /** Recovers by the SMS code that the receiver reads; answers the recovery's success screen. */
    private fun recoverBySms(): TrustedDevicesActivity {
        val activity = recoverBy { it.secondCard }
        assertEquals(R.id.trusted_devices_recovery_sms_dest, screen(activity))
        val entry = binding<TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl>(activity)
        // The binding's submitButton asks for a (new) code, its second button confirms the code.
        entry.submitButton.performClick()
        idle()
        // The broadcast carries the SMS Retriever's success status and a message containing the
        // backend's last confirmation code, which the screen takes as the code.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ${backend.lastConfirmationCode}"))
        idle()
        entry.submitButton2.performClick()
        idle()
        return activity
    }

    @Test
    fun recoveryBySmsTakesTheCodeTheReceiverReads() {
        val activity = recoverBySms()

        assertEquals(R.id.trusted_devices_recovery_success_dest, screen(activity))
        // Successful recovery leaves no pending authorization request.
        assertTrue(backend.authorizationRequests.isEmpty())
    }

    @Test
    fun afterRecoveryTheMemberTrustsThisDeviceAndLogsIn() {
        val activity = recoverBySms()
        // The success screen's third button adds this device, its first logs in without it.
        binding<TrustedDevicesAuthenticationRecoverySuccessFragmentBinding>(activity).thirdButton.performClick()
        idle()

        // The third button registered this device next to Other phone and then closed the
        // activity.
        assertEquals(2, member.trustedDevices.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recoveryByPostRefusesAWrongCodeAndTakesTheLettersCode() {
        val activity = recoverBy { it.firstCard }
        assertEquals(R.id.trusted_devices_recovery_post_dest, screen(activity))
        // The cancel button requests a letter and shows the requested screen; back returns to the
        // choice between letter and card.
        binding<TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding>(activity).cancelButton.performClick()
        idle()
        assertEquals(R.id.trusted_devices_postal_code_requested_dest, screen(activity))
        activity.onBackPressed()
        idle()
        // The card button leads to the code entry.
        binding<TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding>(activity).recoverByCardButton.performClick()
        idle()
        assertEquals(R.id.trusted_devices_postal_code_entry_dest, screen(activity))

        // A wrong code keeps the entry screen; the backend's last confirmation code then leads to
        // the success screen.
        enter(activity, "00000000", binding<TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl>(activity).submitButton)
        assertEquals(R.id.trusted_devices_postal_code_entry_dest, screen(activity))

        enter(activity, backend.lastConfirmationCode, binding<TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl>(activity).submitButton)
        assertEquals(R.id.trusted_devices_recovery_success_dest, screen(activity))
    }

    /** On the recovery by [way], the other device approves the login meanwhile; then [request] asks for a new code. */
    private fun approvedWhileRecovering(way: (TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding) -> View, request: (ViewDataBinding) -> View): TrustedDevicesActivity {
        val activity = recoverBy(way)
        // The other device approves the single pending request by setting its response to 1.
        backend.authorizationRequests.values.single().response = 1
        // request picks the button on the current screen that asks for a new code.
        request(binding(activity)).performClick()
        idle()
        return activity
    }

    @Test
    fun aLoginApprovedMeanwhileTakesTheLettersRequestBackToThePendingApproval() {
        // Asking for a letter after the approval returns to the pending approval instead of
        // requesting one.
        val activity = approvedWhileRecovering({ it.firstCard }) { (it as TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding).cancelButton }

        assertEquals(R.id.trusted_devices_pending_authentication_dest, screen(activity))
    }

    @Test
    fun aLoginApprovedMeanwhileTakesTheSmsRequestBackToThePendingApproval() {
        // Asking for an SMS code after the approval also returns to the pending approval.
        val activity = approvedWhileRecovering({ it.secondCard }) { (it as TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl).submitButton }

        assertEquals(R.id.trusted_devices_pending_authentication_dest, screen(activity))
    }

    @Test
    fun theBackupEditsTheRecoveryPhoneAndRefusesAWrongNumber() {
        val activity = fromOverview({ it.footerText })
        // The backup's status text opens the phone editor.
        binding<TrustedDevicesBackupOverviewFragmentBinding>(activity).statusText.performClick()
        idle()
        assertEquals(R.id.trusted_devices_edit_phone_dest, screen(activity))
        // A number of valid form that the backend refuses (too short): save is offered again
        enter(activity, "+49")
        assertEquals(R.id.trusted_devices_edit_phone_dest, screen(activity))
        assertEquals("+491701234567", member.recoveryPhoneNumber)
        assertTrue(first<Button>(activity).isEnabled)

        // A number the backend accepts is stored as typed, and the editor returns to the backup.
        enter(activity, "+49 171 7654321")
        assertEquals("+49 171 7654321", member.recoveryPhoneNumber)
        assertEquals(R.id.trusted_devices_backup_overview_dest, screen(activity))
        // Back leaves the backup for the overview, not for the editor just saved
        activity.onBackPressed()
        idle()
        // The backup's back leads to the overview.
        assertEquals(R.id.trusted_devices_overview_dest, screen(activity))
    }
}
