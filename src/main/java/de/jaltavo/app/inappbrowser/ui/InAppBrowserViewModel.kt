/*
 * Drives the in-app browser screen. On init it builds the page url and user agent through a chain
 * of Rx steps held in helper classes, and it shows progress on the bound observable while the
 * chain runs. The result goes to one of two url events. Toolbar clicks only fire single events for
 * the view to react to. The copy action fetches the card number and hands it to a separate
 * consumer, and every subscription is registered through addDisposable.
 */
package de.jaltavo.app.inappbrowser.ui

import de.jaltavo.app.inappbrowser.interactor.GetReplacedUrlInteractor
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.IsInAppBrowserEnabledInteractor
import de.jaltavo.app.inappbrowser.interactor.TrackOrderConfirmationPageInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.util.hardware.VibratorCompat
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor
import mx.payback.client.android.R
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class InAppBrowserViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    val getReplacedUrlInteractor: GetReplacedUrlInteractor,
    val getUserStateInteractor: GetUserStateInteractor,
    val getCardNumberInteractor: GetCardNumberInteractor,
    val copyToClipboardInteractor: CopyToClipboardInteractor,
    val snackbarManager: SnackbarManager,
    val vibratorCompat: VibratorCompat,
    val resourceHelper: ResourceHelper,
    val createAuthorizationCodeForPortalInteractor: CreateAuthorizationCodeForPortalInteractor,
    val appendHttpGetParameterInteractor: AppendHttpGetParameterInteractor,
    val getUserAgentInteractor: GetUserAgentInteractor,
    val isInAppBrowserEnabledInteractor: IsInAppBrowserEnabledInteractor,
    val trackOrderConfirmationPageInteractor: TrackOrderConfirmationPageInteractor
) : BaseViewModel<InAppBrowserViewModelObservable>() {

    /**
     * Back fires hideEvent, forward fires retryEvent and refresh fires showEvent, and none of
     * these events carries data.
     */
    val showEvent = SingleLiveEvent<Unit>()
    val hideEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()

    /**
     * Emits the user agent to use for the loaded page.
     */
    val userAgentEvent = SingleLiveEvent<String>()

    /**
     * Emit the url to load, depending on whether the in-app browser is enabled.
     */
    val urlEnabled = SingleLiveEvent<String>()
    /**
     * Receives the url instead of urlEnabled when isInAppBrowserEnabledInteractor returns false at
     * the moment the result arrives.
     */
    val urlDisabled = SingleLiveEvent<String>()

    /**
     * Fallback page id that trackPage uses when no tracking id is given.
     */
    val titleRes = R.string.inappbrowser_adb_inappbrowser_frame

    /**
     * Set to true only when the init chain succeeds, so an error or a disposal leaves it
     * unchanged.
     */
    var initialized: Boolean = false

    /**
     * User agent first, then the replaced url, then the optional authorization code; the result
     * goes to [urlEnabled] or [urlDisabled].
     */
    fun onInitialized(config: InAppBrowserIntentConfig) {
        // Steps run in order: user agent, replaced url, then the auth code if the config needs
        // OAuth. showProgress goes true on subscribe and false in doFinally, after success, error
        // or disposal. Any error the auth-code fallback does not absorb reaches
        // OnInitializedErrorLambda and sets isShowError.
        addDisposable(applySchedulers(getUserAgentInteractor().flatMap(OnInitializedUserAgentFunction(this, config)))
            .doOnSubscribe(OnInitializedSessionConsumer(this))
            .doOnSuccess { initialized = true }
            .doFinally(OnInitializedFinallyAction(this))
            .subscribeBy(onSuccess = OnInitializedResultLambda(this), onError = OnInitializedErrorLambda(this)))
    }

    fun trackPage(trackingTextId: Int?) {
        // A null id falls back to titleRes.
        trackerDelegate.trackPage(trackingTextId ?: titleRes)
    }

    fun trackOrderConfirmationPageReached(url: String, originalUrl: String?) {
        trackOrderConfirmationPageInteractor(url, originalUrl)
    }

    fun onBackClicked() {
        hideEvent.call()
    }

    fun onForwardClicked() {
        retryEvent.call()
    }

    fun onRefreshClicked() {
        showEvent.call()
    }

    fun onCopyCardNumberClicked() {
        addDisposable(applySchedulers(getCardNumberInteractor())
            .subscribe(OnCopyCardNumberClickedConsumer(this), CopyCardNumberErrorConsumer))
    }

    data class Result(val url: String, val userAgent: String)

}
