/*
 * Dagger factory that builds a LoginRequirementsCountrySpecific from five providers, passed to the
 * constructor in property order.
 */
package de.jaltavo.app.ui.login

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

class LoginModuleCountrySpecific_ProvideLoginRequirementsFactory(
    val restApiCoreProvider: Provider<RestApiCore>,
    val transformersProvider: Provider<Transformers>,
    val userManagerProvider: Provider<UserManager>,
    val paybackServiceManagerProvider: Provider<PaybackServiceManager>,
    val getExternalReferencesIdInteractorProvider: Provider<GetExternalReferencesIdInteractor>
) : Factory<Any> {
    /**
     * Each call asks every provider for a value and constructs a new instance, so nothing is
     * cached here; the result is typed Any.
     */
    public override fun get(): Any = LoginRequirementsCountrySpecific(restApiCoreProvider.get(),
            transformersProvider.get(), userManagerProvider.get(),
            paybackServiceManagerProvider.get(), getExternalReferencesIdInteractorProvider.get())
}
