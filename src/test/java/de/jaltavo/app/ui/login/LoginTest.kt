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
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.jaltavo.app.AppTest
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
import de.jaltavo.app.account.databinding.AccountMyAccountActivityBinding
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

/** The app from its start with a session; the screens' links and texts. */
abstract class SessionTest : AppTest() {
    val userManager get() = (Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders).userManager

    fun open(link: String): Activity = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$link")))

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Hands the result that [child] set to [parent], which started it for a result. */
    fun returnTo(parent: Activity, child: Activity): Activity {
        shadowOf(parent).receiveResult(shadowOf(parent).nextStartedActivityForResult.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        return follow(parent)
    }

    fun click(activity: Activity, text: String): Activity {
        find(activity.window.decorView, text)!!.performClick()
        return follow(activity)
    }

}

class LoginTest : SessionTest() {

    @Test
    fun aWrongSecretShowsTheErrorOfItsCode() {
        val login = logIn(launch(StarterActivity::class.java), secret = "wrong123")
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(login.getString(R.string.LOY_00070) in texts(login))
    }

    @Test
    fun anEmptySecretLeavesTheLoginButtonDisabled() {
        val login = launch(StarterActivity::class.java)
        val binding = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.thirdInput.setText("1234567890")
        idle()
        assertFalse(binding.progressButton.button.isEnabled)

        binding.secondInput.setText("secret12")
        idle()
        assertTrue(binding.progressButton.button.isEnabled)
    }

    @Test
    fun logOutClearsTheSessionAndShowsTheLogin() {
        logIn(launch(StarterActivity::class.java))
        val account = open("more/mypayback")
        DataBindingUtil.getBinding<AccountMyAccountActivityBinding>(account.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .resetView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(userManager.isLoggedIn)
        assertEquals(LoginActivity::class.java, launch(StarterActivity::class.java).javaClass)
    }

    @Test
    fun forgotSecretSendsTheRequestWithTheCaptcha() {
        val forgot = click(launch(StarterActivity::class.java), "Forgot your PIN?")
        assertEquals(ForgotSecretLegacyActivity::class.java, forgot.javaClass)
        val fragment = (forgot as ForgotSecretLegacyActivity).supportFragmentManager
            .findFragmentByTag(ForgotSecretLegacyActivity.fragmentTag) as AbstractForgotSecretLegacyFragment
        fragment.aliasInput.editText!!.setText("1234567890")
        fragment.captchaInput.editText!!.setText(backend.captchas.values.single())
        fragment.submitButton.button.performClick()
        idle()

        assertTrue(forgot.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).resultCode)
    }

    @Test
    fun withTrustedDevicesTheLoginWaitsForTheirApproval() {
        val member = backend.members.getValue("1000000001")
        member.trustedDevices += mapOf("memberDeviceIdentifier" to "other", "deviceDisplayName" to "Other phone")
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val login = launch(StarterActivity::class.java)
            val pending = logIn(login)
            assertEquals(TrustedDevicesActivity::class.java, pending.javaClass)
            clock.triggerActions()
            idle()
            backend.authorizationRequests.values.single().response = 1
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            idle()
            assertTrue(pending.isFinishing)
            val main = returnTo(login, pending)
            assertEquals(MainActivity::class.java, main.javaClass)
            assertTrue(userManager.isLoggedIn)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            member.trustedDevices.clear()
        }
    }
}
