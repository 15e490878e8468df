/*
 * Backs the debug screen's user-agent editor and cookie controls. Edits to the observable's
 * userAgent are written to storage, but only when they differ from the stored value. Reset clears
 * the stored value and then loads it back through ResetClickedHandler. Cookie actions work
 * directly on the WebView CookieManager and refresh hasCookies after each change.
 */
package de.jaltavo.app.inappbrowser.ui.debug

import android.webkit.CookieManager
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.PutUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.ResetUserAgentInteractor
import de.jaltavo.core.android.BaseViewModel
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class InAppBrowserDebugScreenViewModel @Inject constructor(
    val getUserAgentInteractor: GetUserAgentInteractor,
    val putUserAgentInteractor: PutUserAgentInteractor,
    val resetUserAgentInteractor: ResetUserAgentInteractor
) : BaseViewModel<InAppBrowserDebugScreenViewModelObservable>() {

    /**
     * This is the process-wide WebView cookie store, so changes made here also apply to every
     * WebView in the app.
     */
    val cookieManager: CookieManager = CookieManager.getInstance()

    override fun onPropertyChanged(action: Int) {
        when (action) {
            // 231 is the binding id of the observable's userAgent property
            231 -> {
                val getUserAoo = applySchedulers(
                    getUserAgentInteractor()
                        .flatMapCompletable {
                            // The comparison stops reloads from being written back. For example,
                            // after reset sets userAgent to the stored string, the change reaches
                            // this branch again, both sides are equal, and nothing is written.
                            if (observable.userAgent != it) {
                                putUserAgentInteractor(observable.userAgent)
                            } else {
                                CompletableEmpty.INSTANCE
                            }
                        }
                ).subscribe()
                addDisposable(getUserAoo)
            }
        }
    }

    fun onResetClicked() {
        // andThen starts the read only after the reset completes, so the handler receives the
        // value as it is after the reset.
        addDisposable(applySchedulers(resetUserAgentInteractor().andThen(getUserAgentInteractor()))
            .subscribeBy(onSuccess = ResetClickedHandler(this)))
    }

    fun onRemoveAllCookiesClicked() {
        // Removal is asynchronous; the observable is updated in the callback, not here.
        cookieManager.removeAllCookies(RemoveAllCookiesCallback(this))
    }

    fun onSetCookieClicked() {
        cookieManager.setCookie(observable.cookieUrl, observable.cookieValue)
        observable.hasCookies = cookieManager.hasCookies()
    }

    fun onRefreshCookieClicked() {
        // getCookie returns null when the URL has no cookies, and orEmpty turns that into an empty
        // field.
        observable.cookieValue = cookieManager.getCookie(observable.cookieUrl).orEmpty()
        observable.hasCookies = cookieManager.hasCookies()
    }
}
