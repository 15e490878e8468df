/*
 * Consumer for the account config stream that copies each emitted config out of its OptionalConfig
 * into the observable.
 */
package de.jaltavo.app.account.ui.myaccount

import de.jaltavo.app.account.AccountConfig
import de.jaltavo.core.config.OptionalConfig
import io.reactivex.functions.Consumer

class MyAccountViewModelOnInitialized1(private val model: MyAccountViewModel) : Consumer<OptionalConfig<AccountConfig>> {
    override fun accept(it: OptionalConfig<AccountConfig>) {
        model.observable.accountConfig = it.value
    }
}
