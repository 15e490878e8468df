/*
 * Error consumer for the card number lookup that tags a new ErrorCommand with errorMessageRes
 * before letting it handle the failure.
 */
package de.jaltavo.app.account.ui.myaccount

import io.reactivex.functions.Consumer

class MyAccountViewModelOnInitialized3(private val model: MyAccountViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        val command = model.errorCommandProvider.get()
        command.setOmnitureViewId(model.errorMessageRes)
        command.accept(it)
    }
}
