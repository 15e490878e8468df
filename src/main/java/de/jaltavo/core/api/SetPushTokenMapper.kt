/*
 * Discards the empty response and always returns the SetPushToken.Result object; instance is a
 * shared mapper.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SetPushToken

class SetPushTokenMapper : (de.jaltavo.core.api.data.EmptyResponse) -> SetPushToken.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = SetPushToken.Result

    companion object {
        val instance = SetPushTokenMapper()
    }
}
