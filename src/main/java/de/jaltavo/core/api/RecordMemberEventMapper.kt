/*
 * Discards the empty response and always returns the RecordMemberEvent.Result object as the
 * outcome.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RecordMemberEvent

class RecordMemberEventMapper : (de.jaltavo.core.api.data.EmptyResponse) -> RecordMemberEvent.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = RecordMemberEvent.Result
}
