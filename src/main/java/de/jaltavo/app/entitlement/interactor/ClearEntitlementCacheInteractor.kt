/*
 * Clears the cached entitlement consents and their metadata for the given keys.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.legal.EntitlementConsentRepository
import javax.inject.Inject

class ClearEntitlementCacheInteractor @Inject constructor(
        private val entitlementConsentRepository: EntitlementConsentRepository
) {

    /**
     * The keys are converted with valueOf before either repository call. A key that valueOf
     * rejects therefore throws before any cache is cleared. No keys gives empty lists to both
     * calls.
     */
    fun clear(vararg keys: String) {
        entitlementConsentRepository.invalidateCacheForKeys(keys.map(EntitlementConsentGroup::valueOf))
        entitlementConsentRepository.invalidateMetaDataCache(keys.asList())
    }
}
