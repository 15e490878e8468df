/*
 * Runs when the secret change succeeds. It sends an action tracking event tagged with the secret
 * kind's page id, fires the view model's finishEvent so the activity closes, and posts a success
 * snackbar with that kind's message.
 */
package de.jaltavo.app.account.ui.changesecret

import app.tracking.AppHelpers
import de.jaltavo.core.api.data.SetSecret
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import mx.payback.client.android.R

/**
 * Handles a successful secret change: tracks the action, finishes the screen and shows a success snackbar.
 */
class SaveClickedSuccessHandler(
    private val viewModel: ChangeSecretViewModel
) : (SetSecret.Result) -> Unit {

    override fun invoke(result: SetSecret.Result) {
        val trackerDelegate = viewModel.trackerDelegate
        val builder = AppHelpers.newActionTracking(trackerDelegate, R.string.account_adb_change_secret, trackerDelegate)
        builder.setPageNameId(viewModel.getChangeSecretType().omnitureViewId)
        builder.send()
        // The finish event is sent before the snackbar is posted, and the snackbar goes through
        // the shared snackbarManager rather than this screen.
        viewModel.finishEvent.setValue(Unit)
        viewModel.snackbarManager.show(ShowSnackbarEvent(SnackbarType.SUCCESS, viewModel.resourceHelper.getString(viewModel.getChangeSecretType().successMessage)))
    }

}
