/*
 * Logs a failed card-number fetch at debug level, and the user sees nothing.
 */
package de.jaltavo.app.inappbrowser.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CopyCardNumberErrorConsumer : Consumer<Any> {

    override fun accept(error: Any) {
        Timber.d(error as Throwable, "Could not fetch Bonus Card Number")
    }

}
