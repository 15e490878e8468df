/*
 * Wraps a GetFeedColorConfig response in its Result; fetchFeedColorConfig hands this object to
 * mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetFeedColorConfig

object FeedColorConfigResultMapper : (GetFeedColorConfig.Response) -> GetFeedColorConfig.Result {
  override fun invoke(response: GetFeedColorConfig.Response) = GetFeedColorConfig.Result(response)
}
