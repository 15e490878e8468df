/*
 * Dagger factory that builds a GetLocalizedAssetInteractor from the application and
 * loyalty-program providers.
 */
package de.jaltavo.core.interactor

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import javax.inject.Provider

/**
 * Unscoped: each get() builds a new interactor.
 */
class GetLocalizedAssetInteractor_Factory(
        private val applicationProvider: Provider<Application>,
        private val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
) : Factory<GetLocalizedAssetInteractor> {

    /**
     * Both providers are asked on each call, so a scoped provider hands out its shared instance
     * and an unscoped one a new one.
     */
    override fun get(): GetLocalizedAssetInteractor =
            GetLocalizedAssetInteractor(applicationProvider.get(), getLoyaltyProgramInteractorProvider.get())
}
