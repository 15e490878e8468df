/*
 * Maps any empty response to Logout.Result without reading it; instance offers one shared mapper.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.Logout

class LogoutResultMapper : (de.jaltavo.core.api.data.EmptyResponse) -> Logout.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = Logout.Result

    companion object {
        val instance = LogoutResultMapper()
    }
}
