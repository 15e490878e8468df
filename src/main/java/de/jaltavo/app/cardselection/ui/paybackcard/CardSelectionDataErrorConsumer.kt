/*
 * Ignores every error from the card selection load, so the observable keeps its state.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import io.reactivex.functions.Consumer

internal object CardSelectionDataErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // no-op
    }
}
