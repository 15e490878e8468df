package de.jaltavo.app.account.ui.changesecret

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the progress indicator when saving the secret starts.
 *
 * @param viewModel the ViewModel whose observable is updated
 */
class SaveClickedSubscriber<T>(private val viewModel: ChangeSecretViewModel) : Consumer<Disposable> {

    /**
     * Runs on subscription, so the indicator shows before the save request runs.
     */
    override fun accept(subscribedValue: Disposable) {
        viewModel.observable.isIndeterminateProgress = true
    }

}
