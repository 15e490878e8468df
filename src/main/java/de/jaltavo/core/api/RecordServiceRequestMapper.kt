/*
 * Discards the empty response and always returns the RecordServiceRequest.Result object as the
 * outcome.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RecordServiceRequest

class RecordServiceRequestMapper : (de.jaltavo.core.api.data.EmptyResponse) -> RecordServiceRequest.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = RecordServiceRequest.Result
}
