/*
 * Supplies a GetUserInteractor to Dagger, creating a new one on each get() around the UserManager
 * resolved from its provider.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.user.GetUserInteractor
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideGetUserInteractorFactory(private val userManagerProvider : Provider<UserManager> ) : Factory<GetUserInteractor> {

    override fun get(): GetUserInteractor {
        return GetUserInteractor(userManagerProvider.get())
    }
}
