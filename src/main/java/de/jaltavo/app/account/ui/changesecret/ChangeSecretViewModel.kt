package de.jaltavo.app.account.ui.changesecret

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.account.interactor.ChangeSecretInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import mx.payback.client.android.R
import javax.inject.Inject

/**
 * ViewModel for the change secret UI.
 *
 * @param trackerDelegate [TrackerDelegate] for tracking user actions
 * @param snackbarManager Snackbar Manager
 * @param resourceHelper the Resource Helper
 * @param restApiErrorHandler the API Error Handler
 * @param changeSecretInteractor the interactor for changing the secret
 */
class ChangeSecretViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    val snackbarManager: SnackbarManager,
    val resourceHelper: ResourceHelper,
    val restApiErrorHandler: RestApiErrorHandler,
    private val changeSecretInteractor: ChangeSecretInteractor
) : BaseViewModel<ChangeSecretViewModelObservable>() {

    /**
     * The activity finishes when this fires after a successful save.
     */
    val finishEvent = SingleLiveEvent<Unit>()

    /**
     * This only clears errors. An invalid value keeps any existing message, and other field ids
     * are ignored.
     */
    override fun onPropertyChanged(fieldId: Int) {
        // Clears the matching error once the entered value is valid; ids are data binding field ids
        when (fieldId) {
            // 169 and 172 must match the ids given to secret and secretRepeat in the observable;
            // if only one side changes, errors stop clearing.
            169 -> {
                if (getChangeSecretType().validationRegex.matches(observable.secret)) {
                    observable.secretError = ""
                }
            }
            172 -> {
                if (getChangeSecretType().validationRegex.matches(observable.secretRepeat)) {
                    observable.secretErrorRepeat = ""
                }
            }
        }
    }

    /**
     * Reads the observable, so this is PASSWORD until the activity sets the type from its intent.
     */
    fun getChangeSecretType() = observable.changeSecretType

    /**
     * Sends the new secret once both entries are valid and the same; otherwise marks the fields
     * that are not.
     */
    fun onSaveClicked() {
        val changeSecretType = getChangeSecretType()
        val invalidMessage = resourceHelper.getString(changeSecretType.invalidMessage)
        val secretValid = changeSecretType.validationRegex.matches(observable.secret)
        if (!secretValid) {
            observable.secretError = invalidMessage
        }
        if (!changeSecretType.validationRegex.matches(observable.secretRepeat) || observable.secretRepeat != observable.secret) {
            observable.secretErrorRepeat = invalidMessage
            return
        }
        if (!secretValid) {
            return
        }
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(changeSecretInteractor(changeSecretType.secretType, observable.secret))
                    .doOnSubscribe(SaveClickedSubscriber<Unit>(this))
                    .doFinally(SaveClickedCompleteAction(this)),
                restApiErrorHandler,
                R.string.account_adb_change_secret,
                SaveClickedSuccessHandler(this)
            )
        )
    }

}
