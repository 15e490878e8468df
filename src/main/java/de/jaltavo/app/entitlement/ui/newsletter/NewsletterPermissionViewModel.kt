/*
 * Drives the newsletter permission page through the PageStatus states held in the observable.
 * loadData zips two requests and hands the subscribe, result and error steps to the LoadData
 * consumer classes, which write page state and the entitlement fields back into this view model.
 * updatePermission then sends the consent, either alone or together with an entered email
 * depending on the status, and clears the entitlement cache on success. Outcomes reach the view
 * through errorEvent, closeEvent and successEvent. updatePermission only acts once loadData has
 * moved the page out of LOADING, and that is also when the entitlement fields get filled.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.GetNewsLetterPermissionInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionAndEmailInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class NewsletterPermissionViewModel @Inject constructor(
    private val resourceHelper: ResourceHelper,
    val viewHelper: WebViewHelper,
    private val getEntitlementsLegalTextsInteractor: GetEntitlementsLegalTextsInteractor,
    private val getNewsLetterPermissionInteractor: GetNewsLetterPermissionInteractor,
    private val updateEntitlementsPermissionInteractor: UpdateEntitlementsPermissionInteractor,
    private val updateEntitlementsPermissionAndEmailInteractor: UpdateEntitlementsPermissionAndEmailInteractor,
    private val clearEntitlementCacheInteractor: ClearEntitlementCacheInteractor,
    val trackerDelegate: TrackerDelegate,
    val errorCommandProvider: Provider<ErrorCommand>,
    private val snackbarManager: SnackbarManager
) : BaseViewModel<NewsletterPermissionViewModelObservable>() {
    /**
     * Empty until LoadDataResultConsumer copies them from the first legal-text group. Both update
     * paths send entitlementShortName and clear the cache with both values.
     */
    var entitlementShortName = ""
    var entitlementGroup = ""
    /**
     * One-shot signals to the view: errorEvent on failures, closeEvent when the loaded result
     * gives no page to show, and successEvent after the consent is stored.
     */
    val errorEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val successEvent = SingleLiveEvent<Unit>()
    /**
     * Maps the current page status to a string resource id, which serves as the view id for error
     * commands and page tracking. Because the when is exhaustive, any new status needs its own
     * branch here.
     */
    fun getOmnitureViewId() =
        when (observable.pageStatus) {
            NewsletterPermissionViewModelObservable.PageStatus.LOADING -> R.string.adb_permission_newsletterflag_loading_page
            NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITHOUT_EMAIL -> R.string.adb_permission_newsletterflag_without_mail
            NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITH_EMAIL -> R.string.adb_permission_newsletterflag_with_mail
        }

    /**
     * Reacts only to property id 69, and only while the email form is shown. Any visible snackbar
     * is dismissed first, then the mail-needed warning is shown.
     */
    override fun onPropertyChanged(propertyId: Int) {
        if (propertyId == 69 && observable.pageStatus == NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITH_EMAIL) {
            snackbarManager.dismiss()
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.WARNING,
                    resourceHelper.getString(R.string.permission_newsletter_mail_needed)
                )
            )
        }
    }

    /**
     * Loads whether the permission is already given together with the legal texts of [group];
     * the result consumer shows the page or closes it.
     */
    fun loadData(group: String, partnerShortName: String?) {
        // If either request fails, the zipped Single fails and only the error consumer runs, which
        // leaves the progress indicator on. The subscription is registered through addDisposable.
        addDisposable(
            applySchedulers(
                Single.zip(
                    getNewsLetterPermissionInteractor(),
                    getEntitlementsLegalTextsInteractor.getEntitlementsLegalTexts(partnerShortName, listOf(group)),
                    LoadDataPairCombiner
                )
            )
                .doOnSubscribe(LoadDataProgressConsumer(this))
                .subscribe(LoadDataResultConsumer(this), LoadDataErrorConsumer(this))
        )
    }

    fun updatePermission() {
        // Disabled first so repeat taps are blocked while a request runs. Only the
        // recoverable-error branches enable it again; success and the LOADING case leave it off.
        observable.buttonEnabled = false
        when (observable.pageStatus) {
            NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITHOUT_EMAIL -> {
                val disposable =
                    applySchedulers(updateEntitlementsPermissionInteractor.updateEntitlementConsent(entitlementShortName))
                        .subscribe(
                            Action {
                                // Cleared before successEvent fires, keyed by the short name and
                                // group that loadData stored.
                                clearEntitlementCacheInteractor.clear(
                                    entitlementShortName,
                                    entitlementGroup
                                )
                                successEvent.call()
                            }, Consumer<Throwable> { throwable ->
                                if (throwable is ApiError && BackendErrorCode.VAL00328 == throwable.backendErrorCode
                                ) {
                                    // VAL00328 switches the page to the email form and re-enables
                                    // the button. Because pageStatus changes first, the error
                                    // command and the page tracking below use the with-mail view
                                    // id.
                                    observable.buttonEnabled = true
                                    observable.pageStatus =
                                        NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITH_EMAIL
                                } else {
                                    // Any other failure is reported to the view. The status stays
                                    // VISIBLE_WITHOUT_EMAIL and the button stays disabled.
                                    errorEvent.call()
                                }
                                errorCommandProvider.get().apply {
                                    setOmnitureViewId(getOmnitureViewId())
                                }.accept(throwable)
                                // Sends a page view for the status after the error, for example
                                // the with-mail page that follows VAL00328.
                                PageTrackingRequestBuilder(
                                    resourceHelper.getString(getOmnitureViewId()),
                                    trackerDelegate
                                ).send()
                            }
                        )
                addDisposable(disposable)
            }
            NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITH_EMAIL -> {
                // The email entered in the bound field is sent together with the consent.
                val oldEmail = observable.email.toString()
                val completable = updateEntitlementsPermissionAndEmailInteractor.invoke(entitlementShortName, oldEmail)
                val disposable = applySchedulers(completable)
                    .subscribe(
                        Action {
                            clearEntitlementCacheInteractor.clear(
                                entitlementShortName,
                                entitlementGroup
                            )
                            successEvent.call()
                        }, Consumer<Throwable> { throwable ->
                            if (throwable is ApiError &&
                                Regex("COM-0000[1-5]|LOY-0024[378]").matches(throwable.backendErrorCode.errorCode)
                            ) {
                                    // The whole code must match. COM-00001 to COM-00005 and
                                    // LOY-00243, LOY-00247 and LOY-00248 re-enable the button for
                                    // another try, while codes such as LOY-00244 or COM-00006 go
                                    // to errorEvent.
                                    observable.buttonEnabled = true
                            } else {
                                errorEvent.call()
                            }
                            // Unlike the without-email path, no page tracking is sent here; the
                            // error command still receives every error.
                            errorCommandProvider.get().apply {
                                setOmnitureViewId(getOmnitureViewId())
                            }.accept(throwable)
                        }
                    )
                addDisposable(disposable)
            }
            // There is nothing to send while loading, and the button stays disabled from the step
            // above.
            NewsletterPermissionViewModelObservable.PageStatus.LOADING -> Unit
        }
    }
}
