/*
 * Wraps a GetFeedStructure response unchanged in GetFeedStructure.Result through the Result
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetFeedStructure

object FeedStructureResultMapper : (GetFeedStructure.Response) -> GetFeedStructure.Result {
  override fun invoke(response: GetFeedStructure.Response) = GetFeedStructure.Result(response)
}
