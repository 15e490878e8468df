package de.jaltavo.core.interactor

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error consumer for the entitlement alias request; it only logs the error.
 */
class GetEntitlementsAliasErrorConsumer : Consumer<Throwable> {
    /**
     * The error is only logged and never rethrown, so it ends here.
     */
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
