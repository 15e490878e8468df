/*
 * Ignores the empty reply and yields DisableMfa.Result, which takes no response data.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.DisableMfa
import de.jaltavo.core.api.data.EmptyResponse

object DisableMfaMapper : (EmptyResponse) -> DisableMfa.Result {
    override fun invoke(it: EmptyResponse) = DisableMfa.Result
}
