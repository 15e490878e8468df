/*
 * Discards the empty response and always returns the UpdateContentSubscriptions.Result object,
 * whatever the call returned.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateContentSubscriptions

class UpdateContentSubscriptionsMapper : (de.jaltavo.core.api.data.EmptyResponse) -> UpdateContentSubscriptions.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = UpdateContentSubscriptions.Result
}
