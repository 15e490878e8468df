/*
 * Drives the app under Robolectric from StarterActivity through its login screens and checks where
 * each flow lands: new login, logout, forgotten secret with captcha, approval by trusted devices,
 * session expiry with the legacy relogin screens, fingerprint relogin, captcha after repeated
 * failures, enrolment in the in-app browser and change of user. SessionTest adds helpers that read
 * the core user manager, open app links, click views by exact text and hand a finished screen's
 * result back to the screen that started it. The tests share AppTest's backend and RxJava's
 * scheduler hook, and those that add devices, captchas, failures or a test scheduler undo it in
 * finally blocks.
 */
package de.jaltavo.app.ui.login

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import de.jaltavo.app.ui.forgotsecret.AbstractForgotSecretLegacyFragment
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.main.ui.MainActivity
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.jaltavo.app.AppTest
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.Injector
import io.reactivex.plugins.RxJavaPlugins
import androidx.databinding.DataBindingUtil
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity

/** The app from its start with a session; the screens' links and texts. */
abstract class SessionTest : AppTest() {
    /**
     * Read anew on each access from the injector map. getValue throws NoSuchElementException while
     * no CoreComponent is registered, so use it only after a launch has built the graph. The cast
     * fails if the registered component is not a CoreProviders.
     */
    val userManager get() = (Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders).userManager

    fun open(link: String): Activity = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$link")))

    /** Hands the result that [child] set to [parent], which started it for a result. */
    fun returnTo(parent: Activity, child: Activity): Activity {
        // Takes the parent's next intent started for a result, which Robolectric removes from its
        // queue, and delivers the child's result code and data for it. If the parent started
        // nothing for a result, the call fails with a null pointer, so each start can be answered
        // only once.
        shadowOf(parent).receiveResult(shadowOf(parent).nextStartedActivityForResult.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Returns what follow gives for the parent once it has the result. Callers compare it with
        // the screen they expect in front, or pass it as the child of a further hop.
        return follow(parent)
    }

    fun click(activity: Activity, text: String): Activity {
        // Walks the window's view tree and clicks the first TextView, buttons included, whose text
        // equals the string exactly, case included. If none matches, first throws
        // NoSuchElementException; with duplicates, the first in traversal order wins.
        views(activity.window.decorView).first { it is TextView && it.text?.toString() == text }.performClick()
        return follow(activity)
    }

}

class LoginTest : SessionTest() {

    @Test
    fun aWrongSecretShowsTheErrorOfItsCode() {
        // A wrong secret keeps the member on LoginActivity, and the screen must show the text of
        // LOY_00070 among its visible texts.
        val login = logIn(launch(StarterActivity::class.java), secret = "wrong123")
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(login.getString(R.string.LOY_00070) in texts(login))
    }

    @Test
    fun anEmptySecretLeavesTheLoginButtonDisabled() {
        val login = launch(StarterActivity::class.java)
        // The data-bound layout is the first child of the content view. getBinding returns null if
        // that view was not inflated through data binding, and the !! turns that into an immediate
        // failure.
        val binding = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.thirdInput.setText("1234567890")
        // idle runs the queued main-thread work so the binding has updated the button before it is
        // read. A card number alone, with the secret still empty, must leave the button disabled.
        idle()
        assertFalse(binding.progressButton.button.isEnabled)

        binding.secondInput.setText("secret12")
        // Only once both fields hold text does the button turn enabled.
        idle()
        assertTrue(binding.progressButton.button.isEnabled)
    }

    @Test
    fun aPasswordTypedWithLettersLogsIn() {
        val login = launch(StarterActivity::class.java)
        val binding = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // As a keyboard types: through the fields' own input filters
        binding.thirdInput.text!!.append("1234567890")
        binding.secondInput.text!!.append("secret12")
        // The click comes after idle so it meets the enabled button; the next screen is then read
        // through follow.
        idle()
        binding.progressButton.button.performClick()

        assertEquals(MainActivity::class.java, follow(login).javaClass)
    }

    @Test
    fun logOutClearsTheSessionAndShowsTheLogin() {
        logIn(launch(StarterActivity::class.java))
        logOut()

        assertFalse(userManager.isLoggedIn)
        assertEquals(LoginActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }

    @Test
    fun afterTheDevicesKeysWereLostOneLoginLetsTheMemberIn() {
        // As EncryptionInitializer leaves the app when the key store fails: a new login flagged, the session gone
        val preferences = Injector.get(CoreComponent::class.java).sharedPrefManager
        // The flag is written as Gson's JSON text for true rather than as a plain boolean.
        preferences.putString("NEW_LOGIN_REQUIRED_FLAG", preferences.gson.toJson(true), false)
        assertEquals(MainActivity::class.java, logIn(launch(StarterActivity::class.java)).javaClass)
        // The second launch, with no login in between, must go straight to MainActivity, so one
        // successful login is enough once the flag is set.
        assertEquals(MainActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }

    @Test
    fun forgotSecretSendsTheRequestWithTheCaptcha() {
        // The link is found by its exact English text, so the test depends on the app's default
        // strings.
        val forgot = click(launch(StarterActivity::class.java), "Forgot your password?")
        assertEquals(ForgotSecretLegacyActivity::class.java, forgot.javaClass)
        val fragment = (forgot as ForgotSecretLegacyActivity).supportFragmentManager
            .findFragmentByTag(ForgotSecretLegacyActivity.fragmentTag) as AbstractForgotSecretLegacyFragment
        fragment.aliasInput.editText!!.setText("1234567890")
        // single() requires that exactly one captcha was issued so far, the one on this screen.
        // Its value in the backend's map is the right answer.
        fragment.captchaInput.editText!!.setText(backend.captchas.values.single())
        // The submit button only turns enabled with both alias and captcha filled, which the click
        // below depends on.
        assertTrue(fragment.submitButton.button.isEnabled)
        fragment.submitButton.button.performClick()
        idle()

        assertTrue(forgot.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).resultCode)
        // The password that this programme logs in with is the secret sent anew
        assertEquals(listOf("1000000001" to "3"), backend.secretResets)
    }

    @Test
    fun theCaptchaShowsItsImage() {
        val forgot = click(launch(StarterActivity::class.java), "Forgot your password?") as ForgotSecretLegacyActivity
        val image = (forgot.supportFragmentManager.findFragmentByTag(ForgotSecretLegacyActivity.fragmentTag) as AbstractForgotSecretLegacyFragment).captchaImage
        // Glide loads it on its own threads
        repeat(50) { if (image.drawable == null) { Thread.sleep(100); idle() } }
        // The loop sleeps 100 ms and idles the main looper at most 50 times, about five seconds,
        // and stops waiting as soon as a drawable is set. After that the image must have one.
        assertNotNull(image.drawable)
    }

    @Test
    fun forgotSecretWithAWrongCaptchaShowsWhyTheBackendRefusesAndANewCaptcha() {
        val forgot = click(launch(StarterActivity::class.java), "Forgot your password?") as ForgotSecretLegacyActivity
        val fragment = forgot.supportFragmentManager.findFragmentByTag(ForgotSecretLegacyActivity.fragmentTag) as AbstractForgotSecretLegacyFragment
        // The ids of the captchas issued so far, taken before the submit, so that a new id
        // afterwards proves the screen fetched a fresh captcha.
        val shown = backend.captchas.keys.toSet()
        try {
            fragment.aliasInput.editText!!.setText("1234567890")
            fragment.captchaInput.editText!!.setText("none")
            fragment.submitButton.button.performClick()
            idle()

            assertFalse(forgot.isFinishing)
            assertTrue(forgot.getString(R.string.LOY_00040) in texts(forgot))
            // Set difference: any key not in the snapshot is a captcha issued after the refusal.
            assertTrue((backend.captchas.keys - shown).isNotEmpty())
        } finally {
            // Emptied even when an assert fails, so tests that read the captchas with single() do
            // not meet this test's leftovers.
            backend.captchas.clear()
        }
    }

    @Test
    fun withTrustedDevicesTheLoginWaitsForTheirApproval() {
        // getValue throws if the backend knows no member 1000000001. Adding a second device under
        // another identifier makes the login wait for that device's approval.
        val member = backend.members.getValue("1000000001")
        member.trustedDevices += mapOf("memberDeviceIdentifier" to "other", "deviceDisplayName" to "Other phone")
        val clock = TestScheduler()
        // Every use of the computation scheduler now gets this one TestScheduler, so delays only
        // pass when the test moves its virtual clock. The hook must be reset in finally, or later
        // tests would run on a clock nobody advances.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val login = launch(StarterActivity::class.java)
            val pending = logIn(login)
            assertEquals(TrustedDevicesActivity::class.java, pending.javaClass)
            // triggerActions runs the tasks due at the current virtual time without moving it, and
            // idle then drains the main looper, so the work queued at time zero has run.
            clock.triggerActions()
            idle()
            // single() requires exactly one pending authorization request. Setting its response to
            // 1 is what lets the wait end on the next due task, as the asserts below check.
            backend.authorizationRequests.values.single().response = 1
            // Moving the clock 3 seconds fires the delayed tasks due by then, after which the
            // pending screen must be finishing.
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            idle()
            assertTrue(pending.isFinishing)
            // The pending screen's result goes to the login screen that started it, which must
            // then continue to MainActivity with a session.
            val main = returnTo(login, pending)
            assertEquals(MainActivity::class.java, main.javaClass)
            assertTrue(userManager.isLoggedIn)
        } finally {
            // Passing null restores RxJava's default computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null)
            member.trustedDevices.clear()
        }
    }

    /**
     * Lets the session expire, then opens the points overview from its link, whose call meets the expiry: answers the
     * overview and the screen it starts for the relogin.
     */
    private fun expiredOnThePointsOverview(): Pair<Activity, Activity> {
        backend.expireSessions()
        // Builds and sets up StarterActivity with the points-overview link and takes the intent it
        // starts, instead of following it, so that the overview can be built as its own activity
        // next.
        val next = shadowOf(Robolectric.buildActivity(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://accountbalance/payback"))).setup().get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val balance = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // follow on the overview gives the screen it started for the relogin: the info page or a
        // login screen, depending on what the test set up.
        return balance to follow(balance)
    }

    /**
     * Sets the answer of the Robolectric shadow of the platform BiometricManager; it only affects
     * checks made after the call.
     */
    private fun canUseBiometrics(can: Boolean) =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(can)

    /** Types the secret on the legacy login screen (its relogin mask) and logs in. */
    private fun reLogIn(login: Activity, secret: String = "secret12") {
        // Writes the secret into the legacy screen's field and idles so the button widget reflects
        // it before the click. The second idle lets the login request and its result reach the
        // screen.
        login.findViewById<EditText>(R.id.login_secret).setText(secret)
        idle()
        login.findViewById<LoginButtonWidget>(R.id.login_btn).button.performClick()
        idle()
    }

    @Test
    fun anExpiredSessionLeadsThroughTheReloginInfoPageToTheLoginAndBackToTheScreen() {
        // With biometrics unavailable, the expired session must lead to the relogin info page
        // first, not straight to a login screen.
        canUseBiometrics(false)
        logIn(launch(StarterActivity::class.java))
        val (balance, info) = expiredOnThePointsOverview()
        assertEquals(ReLoginInfoPageLegacyActivity::class.java, info.javaClass)

        info.findViewById<View>(R.id.btn_info_page).performClick()
        val login = follow(info)
        assertEquals(CoreLoginLegacyActivity::class.java, login.javaClass)
        // The relogin screen shows the member's card number with its label, matched exactly.
        assertTrue("Card number: 1234567890" in texts(login))
        reLogIn(login)

        assertTrue(login.isFinishing)
        // Results travel back one hop at a time: the login's result to the info page, then the
        // info page's result to the points overview. After that, follow must give the overview
        // itself, still open.
        assertEquals(balance, returnTo(balance, returnTo(info, login)))
        assertTrue(info.isFinishing)
        assertFalse(balance.isFinishing)
        assertTrue(userManager.isLoggedIn)
    }

    /** The full login that the relogin info page opens once the device's keys were lost. */
    private fun fullLoginAfterTheKeysWereLost(): Activity {
        canUseBiometrics(false)
        logIn(launch(StarterActivity::class.java))
        val preferences = Injector.get(CoreComponent::class.java).sharedPrefManager
        // Setting the flag after the first login means only the relogin that follows meets it.
        preferences.putString("NEW_LOGIN_REQUIRED_FLAG", preferences.gson.toJson(true), false)
        val info = expiredOnThePointsOverview().second
        info.findViewById<View>(R.id.btn_info_page).performClick()
        return follow(info)
    }

    @Test
    fun afterTheKeysWereLostTheReloginAsksForTheFullLoginUnderItsLoginButton() {
        val login = fullLoginAfterTheKeysWereLost()
        login.findViewById<EditText>(R.id.login_secret).setText("secret12")
        idle()
        val button = login.findViewById<LoginButtonWidget>(R.id.login_btn).button
        // Under the flag the button reads Log in, and one click with the secret must end the
        // relogin with a session.
        assertEquals("Log in", button.text.toString())
        button.performClick()
        idle()

        assertTrue(login.isFinishing)
        assertTrue(userManager.isLoggedIn)
    }

    @Test
    fun afterTheKeysWereLostTheFullLoginsSetAPasswordLinkOpensItsPage() {
        // The full login shows a link with the text Set a password, and clicking it must open the
        // in-app browser.
        val browser = click(fullLoginAfterTheKeysWereLost(), "Set a password")

        assertEquals(InAppBrowserActivity::class.java, browser.javaClass)
        // The browser's web view must have loaded the backend's base URL followed by
        // account/password; views finds that web view anywhere in the window.
        assertEquals("${backend.url}account/password", shadowOf(views(browser.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl)
    }

    /** Robolectric's prompt answers without the crypto object it was given; this one hands it back, as the device does. */
    @Implements(BiometricPrompt::class)
    class CryptoBiometricPrompt : ShadowBiometricPrompt() {
        /**
         * Wraps the caller's callback. Success becomes a new AuthenticationResult carrying the
         * CryptoObject that was given to authenticate and the original authentication type, and
         * errors pass through unchanged. This way the code under test can decipher with the cipher
         * it handed in.
         */
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
            super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
                // AuthenticationResult has no public constructor, so ReflectionHelpers calls it
                // with a CryptoObject and an int. These parameter types must match the platform's
                // constructor, or the call fails at run time.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onAuthenticationSucceeded(
                    ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.java, result.authenticationType)))

                override fun onAuthenticationError(code: Int, message: CharSequence) = callback.onAuthenticationError(code, message)
            })
    }

    @Test
    @Config(shadows = [CryptoBiometricPrompt::class])
    fun fingerprintReloginEnabledOnTheLoginLogsInAgainWithTheFingerprint() {
        // Biometrics are reported available from the first login on.
        canUseBiometrics(true)
        logIn(launch(StarterActivity::class.java))
        val (balance, login) = expiredOnThePointsOverview()
        // The switch is turned on before the password relogin. The second expiry must then open a
        // login screen that logs in by fingerprint alone.
        login.findViewById<CompoundButton>(R.id.fingerprintAuthSwitch).isChecked = true
        reLogIn(login)
        returnTo(balance, login)

        val (again, fingerprint) = expiredOnThePointsOverview()
        assertEquals(CoreLoginLegacyActivity::class.java, fingerprint.javaClass)
        // Succeeds the prompt that is showing; through CryptoBiometricPrompt the login gets its
        // own cipher back, and idle lets the screen finish.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()

        assertTrue(fingerprint.isFinishing)
        // This is the same result code that the password relogin ends with in the captcha test
        // below.
        assertEquals(97322, shadowOf(fingerprint).resultCode)
        assertEquals(again, returnTo(again, fingerprint))
        assertTrue(userManager.isLoggedIn)
    }

    @Test
    fun afterTheFailuresTheBackendCountsTheLegacyLoginAsksForTheCaptchaAndChecksIt() {
        logIn(launch(StarterActivity::class.java))
        val login = expiredOnThePointsOverview().second
        try {
            // Three wrong relogins in a row show the error text while the captcha stays hidden.
            // The fourth attempt is refused even with the right secret and brings up the captcha.
            repeat(3) { reLogIn(login, "wrong123") }
            assertTrue(login.getString(R.string.LOY_00070) in texts(login))
            val captcha = login.findViewById<LoginCaptchaView>(R.id.login_captcha)
            assertFalse(captcha.visibility == VISIBLE)

            reLogIn(login)
            assertFalse(login.isFinishing)
            assertEquals(VISIBLE, captcha.visibility)
            // getValue throws if the backend has no captcha with the id the view shows. Its value
            // is the right answer, after which the same secret succeeds.
            captcha.captchaInput.editText!!.setText(backend.captchas.getValue(captcha.captchaId))
            reLogIn(login)

            assertTrue(login.isFinishing)
            assertEquals(97322, shadowOf(login).resultCode)
        } finally {
            // The failure count and captchas are emptied even if an assert fails, so later logins
            // are not asked for a captcha.
            backend.failures.clear()
            backend.captchas.clear()
        }
    }

    @Test
    fun theEnrolmentPageClosesIntoTheIntermediateScreenWhichLogsTheNewMemberIn() {
        val browser = click(launch(StarterActivity::class.java), "Register")
        assertEquals(InAppBrowserActivity::class.java, browser.javaClass)
        val page = views(browser.window.decorView).filterIsInstance<WebView>().first()
        // The registration URL is compared in full, query included.
        assertEquals("${backend.url}register?partner=null", shadowOf(page).lastLoadedUrl)

        // The enrolment page, done, sends the browser to the app's closeEnrollment link with the code it got for the member
        backend.enrollmentCodes["enrolled"] = "1000000001"
        // The test calls the page's WebViewClient directly with a hand-made request for the app's
        // closeEnrollment link. A return of true means the client handled the link itself instead
        // of loading it in the page.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("loyaltyapp://closeEnrollment?code=enrolled")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertTrue(browser.isFinishing)
        // peekNextStartedActivity leaves the intent queued, so follow can still take it and show
        // where the intermediate screen leads.
        assertEquals(IntermediateLegacyActivity::class.java.name, shadowOf(browser).peekNextStartedActivity().component!!.className)

        // Using the code that the backend mapped to member 1000000001, the intermediate screen
        // must end on MainActivity with a session.
        assertEquals(MainActivity::class.java, follow(browser).javaClass)
        assertTrue(userManager.isLoggedIn)
    }

    @Test
    fun changeUserOnTheReloginLogsOutAfterAsking() {
        logIn(launch(StarterActivity::class.java))
        val login = expiredOnThePointsOverview().second
        click(login, "Not you? Change user")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(userManager.isLoggedIn)
        assertEquals(LoginActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }

    @Test
    fun withTrustedDevicesTheReloginOpensThePendingAuthentication() {
        logIn(launch(StarterActivity::class.java))
        val member = backend.members.getValue("1000000001")
        member.trustedDevices += mapOf("memberDeviceIdentifier" to "other", "deviceDisplayName" to "Other phone")
        // The lambda makes a new TestScheduler on each call and none is ever advanced, so timed
        // work never runs. The test only checks that the pending-authentication screen opens.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        try {
            val login = expiredOnThePointsOverview().second
            reLogIn(login)
            assertEquals(TrustedDevicesActivity::class.java, follow(login).javaClass)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            member.trustedDevices.clear()
            // This test leaves the authorization request pending, so it is cleared along with the
            // device.
            backend.authorizationRequests.clear()
        }
    }
}
