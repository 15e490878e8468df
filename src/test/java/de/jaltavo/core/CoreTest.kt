/*
 * Exercises the core layer inside the launched app under Robolectric: dependency graph, backend
 * client, encryption and biometric cipher, service registry and deep links, base screens with
 * snackbars and progress dialog, design-system views, tracking, URL dispatch, session expiry,
 * bundled pages, barcode rendering and the tracking worker. Most tests launch StarterActivity
 * first, because that builds the graph the core getter reads. Many also log in through AppTest's
 * logIn so that backend calls have a session token. A few tests change shared state: a backend
 * member's consents and points, the network capabilities, the biometric shadow or the
 * remote-config defaults.
 */
package de.jaltavo.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import de.greenrobot.event.EventBus
import de.jaltavo.app.AppComponent
import de.jaltavo.app.AppTest
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
import de.jaltavo.app.databinding.LoginMvvmActivityBindingImpl
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.ui.login.CoreLoginLegacyActivity
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor.BarcodeType
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.service.ServiceType
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.ui.databinding.PinPadViewBinding
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import de.jaltavo.core.ui.progressdialog.HideProgressDialogEvent
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.util.ShowPhoneDialogActivity
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import de.jaltavo.core.ui.widget.PinPadView
import java.util.UUID
import javax.crypto.Cipher
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The core part in the started app: its graph, backend client, encryption, service registry, base screens,
 * design-system views, tracking, links, relogin, bundled pages, codes and AdForm worker.
 */
class CoreTest : AppTest() {

    /**
     * Looked up on each access, so it is only usable after a launch has built the core graph.
     */
    private val core: CoreComponent get() = Injector.get(CoreComponent::class.java)


    @Test
    fun theAppBuildsTheCoreGraphAndItsProvidersReachTheFeatureGraphs() {
        launch(StarterActivity::class.java)
        // After one launch, both the app graph and the trusted-devices graph must be registered in
        // the injector map.
        assertTrue(Injector.injectorMap[AppComponent::class.java] != null)
        assertTrue(Injector.injectorMap[TrustedDevicesComponent::class.java] != null)

        // The login runs through the trusted-devices graph and keeps its session in the core's user manager.
        assertEquals(MainActivity::class.java, logIn(launch(StarterActivity::class.java)).javaClass)
        assertTrue(core.userManager.isLoggedIn)
    }

    @Test
    fun goodCredentialsGiveTheMember() {
        logIn(launch(StarterActivity::class.java))
        // userOrNull and its token exist only after the login, and the !! fails otherwise.
        // blockingGet waits for the call on the test thread.
        val result = core.restApiClient.getMember(core.userManager.userOrNull!!.token!!).blockingGet()

        // Any result other than Success makes the cast throw, which fails the test.
        assertEquals("Anna", (result as RestApiClient.Result.Success<GetMember.Result>).value.response.masterInfo.firstName)
    }

    @Test
    fun aWrongPasswordSaysTheCardNumberOrPasswordIsIncorrect() {
        val login = logIn(launch(StarterActivity::class.java), secret = "9999")

        assertEquals(LoginActivity::class.java, login.javaClass)
        // The first argument prints all visible texts when the message is missing.
        assertTrue(texts(login).toString(), "The card number or password is incorrect." in texts(login))
    }

    @Test
    fun offlineTheLoginShowsTheOfflineMessage() {
        val login = launch(StarterActivity::class.java)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A new, empty NetworkCapabilities for the active network reports no capability, so the
        // app sees no usable connection. It is set after the launch and before logIn, so only the
        // login request meets it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        assertTrue(texts(logIn(login)).contains("You are offline. Please check your internet connection."))
    }

    @Test
    fun afterALogoutTheNextMemberSeesHisOwnBalance() {
        val balance = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://accountbalance/detail"))
        logIn(launch(StarterActivity::class.java))
        // The first member's balance is shown with a thousands separator: 1,250 points.
        assertTrue(texts(launch(StarterActivity::class.java, balance)).contains("1,250 points"))
        logOut()

        // Gives the second member the TERMS consent with value 1 and 40.0 points before his login.
        // The balance page must then show 40 points, not the first member's figure.
        backend.members.getValue("1000000002").run { consents["TERMS"] = 1; points = 40.0 }
        logIn(launch(StarterActivity::class.java), "ben@example.com")
        val shown = texts(launch(StarterActivity::class.java, balance))
        assertTrue(shown.toString(), shown.contains("40 points"))
    }

    @Test
    fun aValueEncryptedReadsBackTheSame() {
        launch(StarterActivity::class.java)
        // The cast fails on any result other than Success; its value is the encrypted text.
        val encrypted = (core.encryption.encrypt("secret value") as Encryption.Result.Success).value

        assertNotEquals("secret value", encrypted)
        assertEquals(Encryption.Result.Success("secret value"), core.encryption.decrypt(encrypted))
    }

    @Test
    fun theBiometricCipherIsSetUpWhereTheDeviceAllowsIt() {
        launch(StarterActivity::class.java)
        // Set after the launch, so canUseBiometrics reads the shadow's new answer.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        assertTrue(core.canUseBiometricsInteractor.canUseBiometrics())

        // Stores the enciphered token for the relogin feature, and the Single must emit true.
        assertTrue(core.encipherValueInteractor.encipherValue("token", BiometricFeature.PAYBACK_RELOGIN_FEATURE).blockingGet())
        // initCipher gives a cipher in DECRYPT_MODE. Wrapped in a CryptoObject, it takes the place
        // of what a finished prompt would hand back, so no prompt runs here.
        val cipher = (core.initCipherInteractor.initCipher(Cipher.DECRYPT_MODE) as ResultBiometric.Success).value
        assertEquals("token", (core.decipherCipherInteractor(BiometricPrompt.CryptoObject(cipher), BiometricFeature.PAYBACK_RELOGIN_FEATURE)
            as ResultBiometric.Success).value)
    }

    @Test
    fun atStartTheRegistryLoadsItsServicesAndResolvesDeepLinksThroughThem() {
        launch(StarterActivity::class.java)
        // all() is true for an empty list, so the isNotEmpty check is what makes the assert
        // require at least one loaded App service.
        val appServices = core.paybackServiceManager.services.filter { it.serviceType == ServiceType.App }
        assertTrue(appServices.isNotEmpty() && appServices.all { it.loaded })

        logIn(launch(StarterActivity::class.java))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://accountbalance/detail"))
        // After the login, the account-balance link must resolve through the registry to
        // AccountBalanceDetailActivity.
        assertEquals(AccountBalanceDetailActivity::class.java, launch(StarterActivity::class.java, link).javaClass)
    }

    @Test
    fun aBaseScreenShowsItsLayoutItsSnackbarsAndItsProgressDialog() {
        val login = launch(StarterActivity::class.java) as AppCompatActivity
        assertTrue(texts(login).isNotEmpty())

        // The snackbar text only appears in the screen's views after idle runs the posted work.
        core.snackbarManager.show(SnackbarEventFactory.createTextEvent("Saved"))
        idle()
        assertTrue("Saved" in texts(login))

        // The helper fragment is tagged with its class's canonical name, and the !! fails if the
        // base screen did not add it.
        val progress = login.supportFragmentManager.findFragmentByTag(ProgressDialogMvvmHelper::class.java.canonicalName)!!
        EventBus.getDefault().post(ShowProgressDialogEvent(false))
        // This also runs delayed main-thread tasks, so a show or hide posted with a delay takes
        // effect before the child fragment is checked.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertNotNull(progress.childFragmentManager.findFragmentByTag("progress_dialog"))
        EventBus.getDefault().post(HideProgressDialogEvent())
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertNull(progress.childFragmentManager.findFragmentByTag("progress_dialog"))
    }

    @Test
    fun designSystemViewsShowTheirState() {
        val login = launch(StarterActivity::class.java)
        val button = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(
            login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.progressButton
        // While it shows progress the button is disabled, and hiding the progress enables it
        // again.
        button.showProgress()
        assertFalse(button.isEnabled)
        button.hideProgress()
        assertTrue(button.isEnabled)

        val explanation = LayoutInflater.from(login).inflate(R.layout.trusted_devices_explanation_fragment, null)
        val steps = views(explanation).filterIsInstance<StepIndicatorView>().first()
        steps.entity = StepIndicatorView.Entity(3, 1)
        assertEquals(5, steps.childCount)
        assertEquals(1f, steps.getChildAt(2).alpha)
        assertEquals(0.25f, steps.getChildAt(4).alpha)

        val pinPad = PinPadView(login, null)
        // The copy replaces only forgotPinText and keeps the other entity values.
        pinPad.entity = pinPad.entity.copy(forgotPinText = "Forgot PIN?")
        assertNotNull(pinPad.findViewById<View>(R.id.key_0))
        // Its binding reads nothing of the entity (no key handling, no forgot-PIN text): it hides the confirm button.
        assertEquals(View.GONE, DataBindingUtil.getBinding<PinPadViewBinding>(pinPad.getChildAt(0))!!.confirmButton.visibility)

        val empty = EmptyViewLegacy(login, null).apply { setHeadLine("No points yet"); setBody("Collect points at partners") }
        assertEquals("No points yet", empty.findViewById<android.widget.TextView>(R.id.empty_view_headline).text.toString())
    }

    @Test
    fun pageAndActionTrackingReachTheTrackers() {
        val pages = mutableListOf<Bundle>()
        val actions = mutableListOf<Bundle>()
        // A recording tracker, added before the login, collects every page and action bundle; its
        // other callbacks do nothing.
        core.trackerDelegate.addTracker(object : Tracker {
            override val tag = "test"
            override fun initialize(application: android.app.Application) = Unit
            override fun setTrackingEnabled(enabled: Boolean) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun trackPage(data: Bundle) { pages += data }
            override fun trackAction(data: Bundle) { actions += data }
        })

        logIn(launch(StarterActivity::class.java))

        // The ids are compared as resource ints stored under _page_name_id and _action_id.
        assertTrue(pages.any { it.getInt("_page_name_id") == R.string.adb_welcome_tour_login })
        assertTrue(actions.any { it.getInt("_action_id") == R.string.adb_login })
    }

    @Test
    fun aPhoneLinkAsksToCallAndAWebLinkOpensTheInAppBrowserWithTheMembersValues() {
        val main = logIn(launch(StarterActivity::class.java))

        // dispatch must return true for the tel link, and follow then takes the phone dialog
        // screen it started.
        assertTrue(core.urlDispatcher.dispatch("tel:0800123456", main))
        val phone = follow(main)
        assertEquals(ShowPhoneDialogActivity::class.java, phone.javaClass)
        // button1 is the dialog's positive button, and clicking it must start an intent carrying
        // the same tel data.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(android.R.id.button1).performClick()
        idle()
        assertEquals("tel:0800123456", shadowOf(phone).nextStartedActivity.dataString)

        // The {EXTERNAL_REFERENCE} placeholder is filled with the member's reference, which the
        // assert below expects to be pay-1000000001.
        assertTrue(core.urlDispatcher.dispatch("https://shop.example/?ref={EXTERNAL_REFERENCE}", main))
        idle()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, browser.component!!.className)
        // Scans every extra for the one InAppBrowserIntentConfig; single() fails if none or more
        // than one is present.
        val config = browser.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<InAppBrowserIntentConfig>().single()
        assertEquals("https://shop.example/?ref=pay-1000000001", config.uri.toString())
    }

    @Test
    fun aLinkInTheAppsOwnSchemeOpensItsScreenThroughTheAppsDeepLinks() {
        val main = logIn(launch(StarterActivity::class.java))

        assertTrue(core.urlDispatcher.dispatch("loyaltyapp://accountbalance/detail", main))
        idle()
        val link = shadowOf(main).nextStartedActivity
        // The link is restricted to the app's own package, and relaunching it through
        // StarterActivity must open the balance detail.
        assertEquals(main.packageName, link.`package`)
        assertEquals(AccountBalanceDetailActivity::class.java, launch(StarterActivity::class.java, link).javaClass)
    }

    @Test
    fun anExpiredSessionOpensTheLoginAndTheScreenGoesOnAfterIt() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://accountbalance/detail"))
        val screen = logIn(launch(StarterActivity::class.java, link))

        // The backend's answer to an unknown session goes through the app's error handler.
        core.restApiErrorHandler.handleErrors(core.restApiClient.getMember("expired").blockingGet(), R.string.adb_welcome_tour_login)
        val login = follow(screen)
        assertEquals(CoreLoginLegacyActivity::class.java, login.javaClass)

        login.findViewById<EditText>(R.id.login_secret).setText("secret12")
        idle()
        // The clickable view is the button inside the login widget, found by progressbutton_btn.
        login.findViewById<View>(R.id.login_btn).findViewById<View>(R.id.progressbutton_btn).performClick()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertTrue(login.isFinishing)
        // This is the same result code that the relogin tests in LoginTest check, while the screen
        // behind the login stays open.
        assertEquals(97322, shadowOf(login).resultCode)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theLoginScreensImprintShowsItsBundledPage() {
        val login = launch(StarterActivity::class.java)
        (DataBindingUtil.getBinding<LoginMvvmActivityBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            as LoginMvvmActivityBindingImpl).mboundView10.performClick()
        val page = follow(login)

        assertEquals(AssetsWebContentLegacyActivity::class.java, page.javaClass)
        // The web view loads the page from the app's assets.
        assertEquals("file:///android_asset/imprint.html", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theCardNumberRendersAsBarcodeAndQrCode() {
        val main = logIn(launch(StarterActivity::class.java))
        val cardNumber = core.getCardNumberInteractor().blockingGet()
        // The card number may carry formatting, so only its digits are compared with 1234567890.
        assertEquals("1234567890", cardNumber.filter(Char::isDigit))

        // The 600 by 200 bitmap is drawn in black, and decoding it must give back the full string,
        // any separators included.
        val barcode = core.code128CodeGenerator.generateBitmap(cardNumber, android.graphics.Color.BLACK, 600, 200).blockingGet()
        assertEquals(cardNumber, decode(barcode))
        val qrCode = core.generateBarcodeBitmapInteractor.generateBarcodeBitmap(cardNumber, BarcodeType.CARDVIEW).blockingGet()
        // The code must be square, and decoding it also gives the card number.
        assertEquals(qrCode.width, qrCode.height)
        assertEquals(cardNumber, decode(qrCode))
    }

    @Test
    fun theAdFormWorkerSkipsItsTrackingWhileSwitchedOffAndRetriesWithoutAnAdvertisingId() {
        val main = logIn(launch(StarterActivity::class.java))
        val work = WorkManagerImpl.getInstance(main)
        // The parameters are built by hand: a random id, empty input, no tags, run attempt 0 and
        // an executor that runs each task at once on the calling thread. The rest comes from the
        // app's WorkManager.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            { it.run() }, work.workTaskExecutor, work.configuration.workerFactory,
            WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
            WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor))
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(main, "de.jaltavo.core.tracking.adform.AdFormTrackingWorker", parameters) as RxWorker
        // While the remote-config flag is not on, the work must end in failure.
        assertEquals(ListenableWorker.Result.failure(), worker.createWork().blockingGet())

        // Switched on by remote config, it needs the advertising id that a device without Play services lacks.
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("adform_programmatic_tracking_enabled" to true))
        assertEquals(ListenableWorker.Result.retry(), worker.createWork().blockingGet())
        // Reset to false so that later tests see the flag off.
        config.setDefaultsAsync(mapOf<String, Any>("adform_programmatic_tracking_enabled" to false))
    }

    /** The text that ZXing reads from [bitmap], drawn on white. */
    private fun decode(bitmap: Bitmap): String {
        // Reads all pixels row by row, with the stride equal to the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Pixels with alpha below 128 count as white, so a transparent background reads as the
        // light side of the code.
        val opaque = pixels.map { if (android.graphics.Color.alpha(it) < 128) android.graphics.Color.WHITE else it }.toIntArray()
        // MultiFormatReader tries every format it supports and throws NotFoundException when it
        // finds no code, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, opaque)))).text
    }
}
