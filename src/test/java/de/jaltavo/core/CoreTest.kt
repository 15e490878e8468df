package de.jaltavo.core

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.Uri
import androidx.biometric.BiometricPrompt
import de.jaltavo.app.AppComponent
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.service.ServiceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import javax.crypto.Cipher

/** The core graph, its backend client, encryption and service registry, as the started app uses them. */
class CoreTest : CoreAppTest() {

    @Test
    fun theAppBuildsTheCoreGraphAndItsProvidersReachTheFeatureGraphs() {
        launch(StarterActivity::class.java)
        assertTrue(Injector.injectorMap[AppComponent::class.java] != null)
        assertTrue(Injector.injectorMap[TrustedDevicesComponent::class.java] != null)

        // The login runs through the trusted-devices graph and keeps its session in the core's user manager.
        assertEquals(MainActivity::class.java, logIn(launch(StarterActivity::class.java)).javaClass)
        assertTrue(core.userManager.isLoggedIn)
    }

    @Test
    fun goodCredentialsGiveTheMember() {
        logIn(launch(StarterActivity::class.java))
        val result = core.restApiClient.getMember(core.userManager.userOrNull!!.token!!).blockingGet()

        assertEquals("Anna", (result as RestApiClient.Result.Success<GetMember.Result>).value.response.masterInfo.firstName)
    }

    @Test
    fun aWrongPinShowsTheBackendsErrorText() {
        val login = logIn(launch(StarterActivity::class.java), secret = "9999")

        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(texts(login).toString(), "The request could not be completed (LOY-00070)." in texts(login))
    }

    @Test
    fun offlineTheLoginShowsTheOfflineMessage() {
        val login = launch(StarterActivity::class.java)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        assertTrue(texts(logIn(login)).contains("You are offline. Please check your internet connection."))
    }

    @Test
    fun aValueEncryptedReadsBackTheSame() {
        launch(StarterActivity::class.java)
        val encrypted = (core.encryption.encrypt("secret value") as Encryption.Result.Success).value

        assertNotEquals("secret value", encrypted)
        assertEquals(Encryption.Result.Success("secret value"), core.encryption.decrypt(encrypted))
    }

    @Test
    fun theBiometricCipherIsSetUpWhereTheDeviceAllowsIt() {
        launch(StarterActivity::class.java)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        assertTrue(core.canUseBiometricsInteractor.canUseBiometrics())

        assertTrue(core.encipherValueInteractor.encipherValue("token", BiometricFeature.PAYBACK_RELOGIN_FEATURE).blockingGet())
        val cipher = (core.initCipherInteractor.initCipher(Cipher.DECRYPT_MODE) as ResultBiometric.Success).value
        assertEquals("token", (core.decipherCipherInteractor(BiometricPrompt.CryptoObject(cipher), BiometricFeature.PAYBACK_RELOGIN_FEATURE)
            as ResultBiometric.Success).value)
    }

    @Test
    fun atStartTheRegistryLoadsItsServicesAndResolvesDeepLinksThroughThem() {
        launch(StarterActivity::class.java)
        val appServices = core.paybackServiceManager.services.filter { it.serviceType == ServiceType.App }
        assertTrue(appServices.isNotEmpty() && appServices.all { it.loaded })

        // A logged-out member's link leads through the login to the service's screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://accountbalance/detail"))
        assertEquals(AccountBalanceDetailActivity::class.java, logIn(launch(StarterActivity::class.java, link)).javaClass)
    }
}
