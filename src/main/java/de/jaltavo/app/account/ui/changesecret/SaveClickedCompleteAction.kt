package de.jaltavo.app.account.ui.changesecret

import io.reactivex.functions.Action

/**
 * Hides the progress indicator when saving the secret has finished.
 *
 * @param viewModel the ViewModel whose observable is updated
 */
class SaveClickedCompleteAction(private val viewModel: ChangeSecretViewModel) : Action {

    /**
     * Resets the indicator that SaveClickedSubscriber turned on.
     */
    override fun run() {
        viewModel.observable.isIndeterminateProgress = false
    }

}
