package de.jaltavo.core.tracking.adform

import dagger.internal.Factory
import de.jaltavo.core.legal.EntitlementConsentRepository
import javax.inject.Provider

/**
 * Unscoped: each get() builds a new interactor over the provider's current repository.
 */
class IsEntitlementConsentGrandtedInteractor_Factory(
        private val entitlementConsentRepositoryProvider: Provider<EntitlementConsentRepository>
) : Factory<IsEntitlementConsentGrandtedInteractor> {

    override fun get(): IsEntitlementConsentGrandtedInteractor =
            IsEntitlementConsentGrandtedInteractor(entitlementConsentRepositoryProvider.get())
}
