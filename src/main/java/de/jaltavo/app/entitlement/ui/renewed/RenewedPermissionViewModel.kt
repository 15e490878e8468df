/*
 * Loads the legal text for one entitlement group, shows it through the bound observable and lets
 * the user grant that permission. loadData subscribes to the legal-texts interactor, fills title,
 * legal text and short name from the first returned group, and then sends page tracking.
 * onPermissionButtonClicked sends consent for the short name stored by that load. Success clears
 * the entitlement cache and shows an info snackbar, failure reports to an ErrorCommand and shows
 * the default error snackbar, and both end by firing closeEvent. The short name on the observable
 * is state shared by tracking, granting and error reporting, so granting before any load succeeds
 * uses its empty default.
 */
package de.jaltavo.app.entitlement.ui.renewed

import androidx.annotation.IntegerRes
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.data.errors.PaybackError
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R
import timber.log.Timber

class RenewedPermissionViewModel @Inject constructor(
    private val viewHelper: WebViewHelper,
    private val resourceHelper: ResourceHelper,
    private val trackerDelegate: TrackerDelegate,
    private val errorCommandProvider: Provider<ErrorCommand>,
    private val clearEntitlementCacheInteractor: ClearEntitlementCacheInteractor,
    private val getEntitlementsLegalTextsInteractor: GetEntitlementsLegalTextsInteractor,
    private val updateEntitlementsPermissionInteractor: UpdateEntitlementsPermissionInteractor,
    private val snackbarManager: SnackbarManager
) : BaseViewModel<RenewedPermissionViewModelObservable>() {

    /**
     * Fired with no payload by onGrantPermission and showLoadError; loadDataResult never fires it,
     * so an empty result leaves the screen open.
     */
    val closeEvent = SingleLiveEvent<Unit>()

    // Page reported to the error command when updating the permission fails
    internal lateinit var pageName: String

    /**
     * loading turns true on subscribe and false only on success; a failure goes to loadDataError,
     * which leaves loading unchanged. pageName is set once a load shows a short name.
     */
    fun loadData(group: String, partnerShortName: String?) {
        // doOnSubscribe sets loading before the request starts, and doOnSuccess clears it before
        // loadDataResult runs; the subscription is handed to addDisposable.
        applySchedulers(getEntitlementsLegalTextsInteractor.getEntitlementsLegalTexts(partnerShortName, listOf(group)))
            .doOnSubscribe(this@RenewedPermissionViewModel::loadDataStart)
            .doOnSuccess(this@RenewedPermissionViewModel::loadDataFinish)
            .subscribe(
                this@RenewedPermissionViewModel::loadDataResult,
                this@RenewedPermissionViewModel::loadDataError
            ).let(::addDisposable)
    }

    /**
     * Both context values come from the current short name; the products value joins the
     * renew-fragment string and the name, the same text loadDataResult uses as pageName, so an
     * empty name sends the prefix alone.
     */
    fun trackAction(@IntegerRes actionResId: Int) {
        val builder = ActionTrackingRequestBuilder(actionResId, trackerDelegate)
        builder.addContextData("product.permission", observable.entitlementShortName)
        builder.addContextData(
            "&&products", resourceHelper.getString(R.string.adb_permission_renew_fragment) + "${observable.entitlementShortName}"
        )
        builder.send()
    }

    fun onPermissionButtonClicked() {
        // No loading flag is set here, and nothing stops a second click from sending a second
        // consent request.
        applySchedulers(updateEntitlementsPermissionInteractor.updateEntitlementConsent(observable.entitlementShortName))
            .subscribe(this@RenewedPermissionViewModel::onGrantPermission,
                this@RenewedPermissionViewModel::grantPermissionError).let(::addDisposable)
    }


    /**
     * The cache is cleared for the same short name the consent was sent for; tracking runs last
     * but still reads the unchanged observable.
     */
    private fun onGrantPermission() {
        clearEntitlementCacheInteractor.clear(observable.entitlementShortName)
        snackbarManager.show(
            ShowSnackbarEvent(
                SnackbarType.INFO,
                resourceHelper.getString(R.string.permission_generic_fresh_set)
            )
        )
        closeEvent.call()
        trackAction(R.string.adb_consentgrant)
    }

    /**
     * Each failure gets a new ErrorCommand from the provider; pageName is copied only when set,
     * because reading an uninitialized lateinit property throws.
     */
    private fun grantPermissionError(throwable: Throwable) {
        val errorCommand = errorCommandProvider.get()
        if (::pageName.isInitialized) errorCommand.pageName = pageName
        errorCommand.accept(throwable)
        showLoadError()
    }

    /**
     * Shared by both failure paths, so every load or grant error closes the screen after the
     * snackbar.
     */
    fun showLoadError() {
        snackbarManager.show(
            ShowSnackbarEvent(
                SnackbarType.ERROR,
                resourceHelper.getString(R.string.error_default)
            )
        )
        closeEvent.call()
    }

    /**
     * The Disposable is unused; the parameter only matches the doOnSubscribe callback type.
     */
    private fun loadDataStart(disposable: Disposable) {
        observable.loading = true
    }

    private fun loadDataFinish(listEntitlementDisplayGroupTypes: List<EntitlementDisplayGroupType>) {
        observable.loading = false
    }

    private fun loadDataResult(listEntitlementDisplayGroupType: List<EntitlementDisplayGroupType>) {
        // An empty list means nothing to renew, so the observable keeps its earlier values;
        // otherwise only the first group is used and any later ones are ignored.
        if (listEntitlementDisplayGroupType.isEmpty()) {
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.INFO,
                    resourceHelper.getString(R.string.permission_generic_already_set)
                )
            )
        } else {
            val entitlementDisplayGroupType = listEntitlementDisplayGroupType.first()
            observable.renewedPermissionLegalText =
                viewHelper.loadPlaceholderWithoutCss(entitlementDisplayGroupType.legalText)
            observable.entitlementShortName = entitlementDisplayGroupType.entitlementShortName
            observable.title = entitlementDisplayGroupType.entitlementDisplayName
        }
        // Runs for both branches, so after an empty result a name from an earlier load still sets
        // pageName and sends page tracking; a name made only of spaces is skipped here.
        if (!observable.entitlementShortName.isBlank()) {
            pageName = resourceHelper.getString(R.string.adb_permission_renew_fragment) + "${observable.entitlementShortName}"
            PageTrackingRequestBuilder(
                resourceHelper.getString(R.string.adb_permission_renew_fragment) + "${observable.entitlementShortName}",
                trackerDelegate
            ).send()
        }
    }

    private fun loadDataError(throwable: Throwable) {
        // Without a short name the error is not sent to an ErrorCommand, but it is still logged
        // and shown below.
        if (observable.entitlementShortName.isNotEmpty()) {
            val errorCommand = errorCommandProvider.get()
            errorCommand.pageName =
                resourceHelper.getString(R.string.adb_permission_renew_fragment) + "${observable.entitlementShortName}"
            errorCommand.accept(throwable)
        }

        // A null message becomes "unknown error"; a PaybackError replaces it with code and name,
        // e.g. code 500 and name X give "500 X"; a blank result also falls back.
        var errorMsg =
            if (throwable.message == null) "unknown error" else throwable.message
        if (throwable is PaybackError) {
            errorMsg = (throwable as PaybackError).code
                .toString() + " " + (throwable as PaybackError).name
        }
        if (errorMsg == null || errorMsg.isBlank()) {
            errorMsg = "unknown error"
        }
        Timber.e("Error in login call: %s", errorMsg)
        // The error flags are set before showLoadError closes the screen, and loading stays true
        // because doOnSuccess never ran.
        observable.errorText = errorMsg
        observable.showError = true
        showLoadError()
    }
}
