/*
 * Sends one AdForm tracking hit and maps the outcome to a WorkManager result. A remote-config
 * flag, the login state and the tracking setting gate the work. After that the Google advertising
 * id, online marketing consent and the AdForm external reference id are checked in that order, and
 * one GET request carries both ids. Only a 2xx response gives Success. Failed gating gives
 * Failure, and every other outcome gives Retry.
 */
package de.jaltavo.core.tracking.adform

import android.app.Application
import android.net.Uri
import androidx.work.ListenableWorker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import mx.payback.client.android.R
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class TrackAdFormInteractor(
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val userManager: UserManager,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val coreConfig: RuntimeConfig<CoreConfig>,
    private val remoteConfigManager: RemoteConfigManager,
    private val isEntitlementConsentGrandtedInteractor: IsEntitlementConsentGrandtedInteractor
) {

    // Sends the Google advertising id and the AdForm external reference id to the AdForm API
    operator fun invoke(): Single<ListenableWorker.Result> = Single.defer<ListenableWorker.Result> {
        // Both the remote-config flag and login are required. If either is false, control skips to
        // the log below and returns Failure without any network access.
        if (remoteConfigManager.getBoolean(application.getString(R.string.adform_programmatic_tracking_enabled)) &&
            userManager.isLoggedIn()
        ) {
            // checkNotNull throws if no config is loaded, and defer turns that into an error of
            // the Single.
            if (checkNotNull(coreConfig.get()).isTrackingEnabled) {
                // The try covers only code that runs while the Single is assembled, chiefly
                // getAdvertisingIdInfo. Exceptions thrown later inside the flatMap lambdas are not
                // caught here and reach the subscriber as errors.
                try {
                    // This call blocks the subscribing thread, which is the IO scheduler when the
                    // call comes from AdFormTrackingWorker.
                    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
                    if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                        Timber.d("User opted out of Google AD ID tracking, AdForm tracking work failure.")
                        // A limited ad id returns Retry rather than Failure, so WorkManager
                        // schedules the work again.
                        return@defer Single.just<ListenableWorker.Result>(ListenableWorker.Result.Retry())
                    }
                    // Chaining with flatMap makes the steps run in order: consent is checked
                    // first, and the reference id is requested only when consent is granted.
                    return@defer isEntitlementConsentGrandtedInteractor(EntitlementConsentGroup.ONLINE_MARKETING)
                        .flatMap { isEntitlementConsentGranted ->
                            if (isEntitlementConsentGranted) {
                                getExternalReferenceIdInteractor(ExternalReferenceIdentifier.ADFORM)
                                    .flatMap { result ->
                                        if (result is RestApiClient.Result.Success &&
                                            result.value is GetExternalReferenceIdInteractor.Result.Success
                                        ) {
                                            // The explicit cast is needed because the is-check on
                                            // result.value does not smart-cast here.
                                            val externalReferenceId =
                                                (result.value as GetExternalReferenceIdInteractor.Result.Success).externalReferenceId
                                            // Appends adid and itm after the fixed pm and name
                                            // parameters. For a reference id of 123, itm is
                                            // {"sv10":"123"}, which the Uri builder
                                            // percent-encodes.
                                            val trackingUrl = AD_FORM_URL.buildUpon()
                                                .appendQueryParameter(
                                                    "adid",
                                                    advertisingIdInfo.id
                                                )
                                                .appendQueryParameter(
                                                    "itm",
                                                    """{"sv10":"$externalReferenceId"}"""
                                                )
                                                .build()
                                                .toString()
                                            // FORCE_NETWORK makes OkHttp skip its cache. The extra
                                            // headers ask caches along the way not to serve a
                                            // stored copy and ask the server to close the
                                            // connection.
                                            val request = Request.Builder()
                                                .cacheControl(CacheControl.FORCE_NETWORK)
                                                .url(trackingUrl)
                                                .addHeader("Cache-Control", "no-cache")
                                                .addHeader("Connection", "close")
                                                .build()

                                            // execute runs the call synchronously, and use closes
                                            // the response once isSuccessful is read. A 2xx code
                                            // gives Success and any other code gives Retry, while
                                            // I/O exceptions become errors of the Single.
                                            if (FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { it.isSuccessful }) {
                                                Single.just<ListenableWorker.Result>(ListenableWorker.Result.Success())
                                            } else {
                                                Single.just<ListenableWorker.Result>(ListenableWorker.Result.Retry())
                                            }
                                        } else {
                                            Timber.d("Failure in fetching AdForm external ref id, AdForm tracking work retry with  backoff.")
                                            // Both a non-success API result and a value of another
                                            // type end up here.
                                            Single.just<ListenableWorker.Result>(ListenableWorker.Result.Retry())
                                        }
                                    }
                            } else {
                                Single.just<ListenableWorker.Result>(ListenableWorker.Result.Retry())
                            }
                        }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Timber.e("No Google services detected, AdForm tracking work failure.")
                    return@defer Single.just<ListenableWorker.Result>(ListenableWorker.Result.Retry())
                }
            }
        }
        // This log reads all three gating values again, so each one is queried a second time.
        Timber.d(
            "AdForm tracking work failure. User logged in state: ${userManager.isLoggedIn()}, " +
                "tracking enabled: ${checkNotNull(coreConfig.get()).isTrackingEnabled}, " +
                "firebase remote config enabled: " +
                remoteConfigManager.getBoolean(application.getString(R.string.adform_programmatic_tracking_enabled))
        )
        Single.just<ListenableWorker.Result>(ListenableWorker.Result.Failure())
    }

    companion object {
        @JvmField
        val AD_FORM_URL: Uri = Uri.parse("https://track.adform.net/appdownload/?pm=ADFORM_TRACKING_POINT_ID&name=Master_Data_MAID")
    }
}
