/*
 * Success consumer for the card number lookup that stores the number for binding and copying.
 */
package de.jaltavo.app.account.ui.myaccount

import io.reactivex.functions.Consumer

class MyAccountViewModelOnInitialized2(private val model: MyAccountViewModel) : Consumer<String> {
    override fun accept(it: String) {
        model.observable.userCardNumber = it
    }
}
