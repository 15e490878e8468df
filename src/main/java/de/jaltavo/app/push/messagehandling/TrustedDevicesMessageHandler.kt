/*
 * Handles "trustedDevice:1" push messages by running ProcessTrustedDevicesPushInteractor and
 * acting on its result; the payload map is never read. The interactor runs on an IO thread and its
 * result is observed on the main thread. The result is passed to subscribeResult together with the
 * REST error handler and a loading-text resource. An Error result reports failure. NoOpenRequests
 * and UntrustedDevice results report success without any UI. Pending-authorization results report
 * success and then open TrustedDevicesActivity, either at a single request or at an overview list.
 */
package de.jaltavo.app.push.messagehandling

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.AppComponent
import de.jaltavo.app.push.messagehandling.PushMessageManager.OnPushMessageHandledCallback
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.core.api.RestApiErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.payback.client.android.R
import timber.log.Timber

class TrustedDevicesMessageHandler : PushMessageHandler() {
    @Inject
    lateinit var processTrustedDevicesPushInteractor: ProcessTrustedDevicesPushInteractor

    @Inject
    lateinit var restApiErrorHandler: RestApiErrorHandler

    @Inject
    lateinit var application: Application

    override fun injectDependencies(graph: AppComponent) {
        graph.injectTrustedDevicesMessageHandler(this)
    }

    /**
     * Returns the single message type string this handler declares.
     */
    override fun getMessageTypes(): Array<String> {
        return arrayOf("trustedDevice:1")
    }

    @SuppressLint
    override fun handleMessage(map: Map<String, String>?, callback: OnPushMessageHandledCallback) {
        // The interactor's work is done on Schedulers.io(), and results are delivered on the
        // Android main thread, where starting an activity is expected.
        MediaSessionCompat.subscribeResult(processTrustedDevicesPushInteractor.invoke().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), restApiErrorHandler, R.string.trusted_devices_request_confirmation_loading, null, { result: ProcessTrustedDevicesPushInteractor.Result ->
            when (result) {
                is ProcessTrustedDevicesPushInteractor.Result.Error -> {
                    Timber.e("Error while trying to process trusted device notification ${result.message}")
                    callback.onHandled(false)
                }
                // Both of these object results count as handled, because nothing is pending and no
                // notification or screen is wanted.
                ProcessTrustedDevicesPushInteractor.Result.NoOpenRequests -> {
                    Timber.i("No open requests, not showing notifications")
                    callback.onHandled(true)
                }
                ProcessTrustedDevicesPushInteractor.Result.UntrustedDevice -> {
                    Timber.i("Untrusted device, not showing notifications")
                    callback.onHandled(true)
                }
                is ProcessTrustedDevicesPushInteractor.Result.PendingAuthorization -> {
                    // The callback is reported before the activity is launched, so a failure to
                    // start it does not change the handled status.
                    callback.onHandled(true)
                    application.startActivity(TrustedDevicesActivity.createIntent(application, TrustedDevicesActivity.Destination.SecureLoginAuthorization(result.pendingAuthorizationRequest)).apply {
                        // An activity started from an Application context, not an Activity, needs
                        // FLAG_ACTIVITY_NEW_TASK on Android.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    )
                }
                is ProcessTrustedDevicesPushInteractor.Result.PendingAuthorizationList -> {
                    callback.onHandled(true)
                    // Several pending requests go to the overview destination with the whole list
                    // instead of a single authorization screen.
                    application.startActivity(TrustedDevicesActivity.createIntent(application, TrustedDevicesActivity.Destination.PendingLoginRequestsOverview(result.pendingAuthorizationRequests)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    )
                }
            }
        }, 4)
    }
}
