/*
 * Clears the view model's loading flag. As the doFinally step, it runs after success, error or
 * disposal.
 */
package de.jaltavo.app.ui.feed.gounlimited

import io.reactivex.functions.Action

internal class GoUnlimitedPartnerLoadingEndAction(
    private val viewModel: GoUnlimitedPartnerViewModel
) : Action {

    override fun run() {
        viewModel.observable.goUnlimitedloading = false
    }
}
