/*
 * Maps a GetCollectEventDetails.Response to its Result by passing the whole response to the
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCollectEventDetails

object GetCollectEventDetailsMapper : (GetCollectEventDetails.Response) -> GetCollectEventDetails.Result {
    override fun invoke(response: GetCollectEventDetails.Response) = GetCollectEventDetails.Result(response)
}
