/*
 * Discards the empty response and always returns the SetAssignedAlias.Result object.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SetAssignedAlias

class SetAssignedAliasMapper : (de.jaltavo.core.api.data.EmptyResponse) -> SetAssignedAlias.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = SetAssignedAlias.Result
}
