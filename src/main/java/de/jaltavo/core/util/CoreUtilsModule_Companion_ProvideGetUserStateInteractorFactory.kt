/*
 * Supplies a GetUserStateInteractor to Dagger, creating a new one on each get() around the
 * UserManager resolved from its provider.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideGetUserStateInteractorFactory(private val userManagerProvider : Provider<UserManager> ) : Factory<GetUserStateInteractor> {

    override fun get(): GetUserStateInteractor {
        return GetUserStateInteractor(userManagerProvider.get())
    }
}
