/*
 * Runs when the lookup is subscribed, before any result arrives. It puts the screen into its
 * loading state with the loading text and the generic title; the Disposable itself is not used.
 */
package de.jaltavo.app.trusteddevices.ui.push

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import mx.payback.client.android.R

class ShowLoadingConsumer(private val viewModel: TrustedDevicesPushLoginInfoViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        with(viewModel) {
            observable.pushInfoText = resourceHelper.getString(R.string.mfa_push_loading_text)
            observable.headline = resourceHelper.getString(R.string.mfa_screen_title)
            observable.loading = true;
        }
    }

}
