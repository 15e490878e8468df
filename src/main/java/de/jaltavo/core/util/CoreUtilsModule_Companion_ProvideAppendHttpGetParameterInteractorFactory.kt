/*
 * Dagger factory for AppendHttpGetParameterInteractor: get builds a new interactor with no
 * dependencies on each call, and create returns a fresh factory.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor

class CoreUtilsModule_Companion_ProvideAppendHttpGetParameterInteractorFactory : Factory<AppendHttpGetParameterInteractor> {

    override fun get(): AppendHttpGetParameterInteractor = AppendHttpGetParameterInteractor()

    companion object {
        fun create() = CoreUtilsModule_Companion_ProvideAppendHttpGetParameterInteractorFactory()
    }
}
