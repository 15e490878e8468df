/*
 * Discards the empty response and always returns the RegisterTrackingReference.Result object,
 * whatever the call returned.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RegisterTrackingReference

class RegisterTrackingReferenceMapper : (de.jaltavo.core.api.data.EmptyResponse) -> RegisterTrackingReference.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = RegisterTrackingReference.Result
}
