/*
 * Wraps a GetFeedTeaser response unchanged in GetFeedTeaser.Result via its constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetFeedTeaser

object FeedTeaserResultMapper : (GetFeedTeaser.Response) -> GetFeedTeaser.Result {
  override fun invoke(response: GetFeedTeaser.Response) = GetFeedTeaser.Result(response)
}
