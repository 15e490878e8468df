/*
 * Supplies a CheckPermissionInteractor to Dagger, constructing a new one on each get() from the
 * Application that the provider returns at that moment.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.interactor.CheckPermissionInteractor
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideCheckPermissionInteractorFactory(private val applicationProvider : Provider<Application> ) : Factory<CheckPermissionInteractor> {

    override fun get(): CheckPermissionInteractor {
        return CheckPermissionInteractor(applicationProvider.get())
    }
}
