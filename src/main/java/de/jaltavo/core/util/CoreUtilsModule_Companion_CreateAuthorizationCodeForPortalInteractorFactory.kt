/*
 * Supplies Dagger with a CreateAuthorizationCodeForPortalInteractor built from an Environment, a
 * RestApiCore and a UserManager. The class is internal, so only code in the same Kotlin module can
 * reference it.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor
import javax.inject.Provider

/**
 * Every get() call resolves all three providers and builds a new interactor, and nothing here
 * caches it.
 */
internal class CoreUtilsModule_Companion_CreateAuthorizationCodeForPortalInteractorFactory(private val environmentProvider : Provider<Environment> , private val restApiCoreProvider : Provider<RestApiCore> , private val userManagerProvider : Provider<UserManager> ) : Factory<CreateAuthorizationCodeForPortalInteractor> {

    override fun get(): CreateAuthorizationCodeForPortalInteractor {
        // Arguments follow provider order: environment, REST core, then user manager; any
        // reordering must match the interactor's constructor.
        return CreateAuthorizationCodeForPortalInteractor(environmentProvider.get(), restApiCoreProvider.get(), userManagerProvider.get())
    }
}
