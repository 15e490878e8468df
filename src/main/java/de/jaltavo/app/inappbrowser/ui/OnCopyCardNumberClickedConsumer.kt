/*
 * Runs after a successful card-number fetch started by
 * InAppBrowserViewModel.onCopyCardNumberClicked, and it uses the view model's injected helpers for
 * each side effect.
 */
package de.jaltavo.app.inappbrowser.ui

import de.jaltavo.core.kotlin.ext.digits
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.functions.Consumer
import mx.payback.client.android.R

/**
 * After getting the card number:
 *  - copy it to clipboard
 *  - vibrate for 200 ms
 *  - show the snackbar
 */

internal class OnCopyCardNumberClickedConsumer(private val viewModel: InAppBrowserViewModel) : Consumer<String> {

    override fun accept(cardNumber: String) {
        // Only the result of digits() is copied, not the raw number string, and the clipboard
        // label is fixed text.
        viewModel.copyToClipboardInteractor("Bonus Card Number", cardNumber.digits())
        viewModel.vibratorCompat.vibrate(200L)
        viewModel.snackbarManager.show(ShowSnackbarEvent(SnackbarType.INFO,
            viewModel.resourceHelper.getString(R.string.inapp_browser_copy_number_confirmation_a)))
    }

}
