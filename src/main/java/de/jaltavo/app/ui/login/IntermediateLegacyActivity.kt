/*
 * Completes an OAuth login handed over by intent. createIntent packs a redirect URI and access
 * code into extras, and onCreate checks them and passes both to
 * OAuthLoginLegacyRepository.relogin. Success and the handled failures end in navigateToMain,
 * which opens MainActivity with a login code. A handled failure first clears biometric keys and
 * logs the user out. A ReloadViewEvent retries relogin without the intent values.
 */
package de.jaltavo.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.AndroidInjection
import de.jaltavo.app.deeplinks.DeeplinkManager
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.tracking.adjust.AdjustEventType
import de.jaltavo.app.ui.BaseLegacyActivity
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.errors.PaybackError
import de.jaltavo.core.events.ReloadViewEvent
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.relogin.LoginCode
import de.jaltavo.core.tracking.omniture.TrackingContext
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.user.User
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import mx.payback.client.android.R

class IntermediateLegacyActivity : BaseLegacyActivity(), TrackingContext {

    @Inject
    lateinit var oAuthLoginRepository: OAuthLoginLegacyRepository

    @Inject
    lateinit var deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor

    /**
     * Used on relogin failure: it drops the biometric keys, then logs the user out through the
     * base class's userManager.
     */
    private fun deleteBiometricsData() {
        deleteBiometricsDataInteractor.deleteKeys()
        userManager.logout()
    }

    public override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android requires, so the @Inject fields
        // are set before base-class setup uses them.
        AndroidInjection.inject(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_intermediate)

        val intent = intent
        val bundle = intent.extras
        // Missing extras, or a missing or blank redirect URI or code, skip relogin and go to
        // MainActivity with login code 8241.
        if (bundle != null) {
            val redirectUri = bundle.getString(KEY_REDIRECT_URI)
            if (redirectUri == null || redirectUri.isBlank()) {
                navigateToMain(null, 8241)
                return
            }
            val code = bundle.getString(KEY_ACCESS_TOKEN)
            if (code == null || code.isBlank()) {
                navigateToMain(null, 8241)
                return
            }
            // Both extras were checked as non-blank above, so the !! reads here cannot throw.
            oAuthLoginRepository.setTitleRes(R.string.adb_oauth_intermediate)
                .relogin(
                    bundle.getString(KEY_REDIRECT_URI)!!,
                    bundle.getString(KEY_ACCESS_TOKEN)!!,
                    object : DisposableSingleObserver<User>() {
                        public override fun onSuccess(user: User) {
                            navigateToMain(null, 97321)
                        }

                        public override fun onError(e: Throwable) {
                            // Only an ApiError whose backend code is not CDM00010 clears
                            // biometrics and navigates; CDM00010 and non-API errors match no
                            // branch, so the activity stays open.
                            if (e is ApiError && e.backendErrorCode !== BackendErrorCode.CDM00010) {
                                deleteBiometricsData()
                                navigateToMain(e, 8241)
                            }
                        }
                    })
        } else {
            navigateToMain(null, 8241)
        }
    }

    /**
     * Retries with the relogin overload that takes only an observer; unlike onCreate, any error
     * clears biometrics and navigates with 8241.
     */
    public fun onEvent(event: ReloadViewEvent) {
        oAuthLoginRepository.relogin(object : DisposableSingleObserver<User>() {
                public override fun onSuccess(user: User) {
                    navigateToMain(null, 97321)
                }

                public override fun onError(e: Throwable) {
                    deleteBiometricsData()
                    navigateToMain(e, 8241)
                }
            })
    }

    /**
     * Page tracking and the Adjust enrollment-success event are sent on every resume, not only on
     * first creation.
     */
    public override fun onResume() {
        super.onResume()
        PageTrackingRequestBuilder(R.string.adb_oauth_intermediate, trackerDelegate).send()
        trackerDelegate.trackAdjust(AdjustEventType.ENROLLMENT_SUCCESS).send()
    }

    /**
     * The activity finishes itself only when it is the task root. A PaybackError prevents
     * MainActivity from starting; null and any other throwable start it with the given code, for
     * example null and 97321 on success.
     */
    fun navigateToMain(e: Throwable?, @LoginCode loginCode: Int) {
        if (isTaskRoot) {
            finish()
        }
        if (e !is PaybackError) {
            startActivity(
                DeeplinkManager
                    .createIntent(this, MainActivity::class.java, loginCode))
        }
    }

    override fun getOmnitureViewId(): Int {
        return R.string.adb_oauth_intermediate
    }

    companion object {
        private const val KEY_REDIRECT_URI = "REDIRECT_URI"
        private const val KEY_ACCESS_TOKEN = "ACCESS_CODE"
        @JvmStatic
        fun createIntent(ctx: Context, redirectUri: String, accessCode: String): Intent {
            // The bundle is sized for its two extras, and onCreate reads them back by the same
            // keys.
            val i = Bundle(2)
            i.putString(KEY_REDIRECT_URI, redirectUri)
            i.putString(KEY_ACCESS_TOKEN, accessCode)
            val launchIntent = Intent(ctx, IntermediateLegacyActivity::class.java)
            launchIntent.putExtras(i)
            return launchIntent
        }
    }
}
