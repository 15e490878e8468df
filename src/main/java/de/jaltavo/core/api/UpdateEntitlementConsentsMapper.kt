/*
 * Discards the empty response and always returns the UpdateEntitlementConsents.Result object;
 * instance is one shared mapper without state.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateEntitlementConsents

class UpdateEntitlementConsentsMapper : (de.jaltavo.core.api.data.EmptyResponse) -> UpdateEntitlementConsents.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = UpdateEntitlementConsents.Result

    companion object {
        val instance = UpdateEntitlementConsentsMapper()
    }
}
