/*
 * Maps a GetContentSubscriptions.Response to its Result; because this is a class, each caller
 * needs its own instance.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetContentSubscriptions

class GetContentSubscriptionsMapper : (GetContentSubscriptions.Response) -> GetContentSubscriptions.Result {
    override fun invoke(response: GetContentSubscriptions.Response) = GetContentSubscriptions.Result(response)
}
