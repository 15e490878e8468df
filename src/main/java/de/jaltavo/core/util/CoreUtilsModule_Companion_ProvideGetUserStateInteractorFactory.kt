package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideGetUserStateInteractorFactory(private val userManagerProvider : Provider<UserManager> ) : Factory<Any> {

    /**
     * Each call builds a new interactor around whatever UserManager the provider supplies.
     */
    override fun get(): Any {
        return GetUserStateInteractor(userManagerProvider.get())
    }
}
