/*
 * Clears the screen's loading flag once the lookup ends; both arguments are ignored, so success
 * and error are handled the same way.
 */
package de.jaltavo.app.trusteddevices.ui.push

import de.jaltavo.core.api.RestApiClient

import io.reactivex.functions.BiConsumer

class HideLoadingBiConsumer(private val viewModel: TrustedDevicesPushLoginInfoViewModel) :
    BiConsumer<RestApiClient.Result<*>?, Throwable?> {
    override fun accept(
        t1: RestApiClient.Result<*>?,
        t2: Throwable?
    ) {
        viewModel.observable.loading = false;
    }

}
