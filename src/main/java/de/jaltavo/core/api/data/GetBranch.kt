/*
 * Groups the request and response shapes for the branch lookup; Moshi generates adapters for
 * Request and Response, while Result is not marked for one.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetBranch {
  @JsonClass(generateAdapter = true)
  data class Request(
    val consumerIdentification: ConsumerIdentification,
    val branch: BranchContext,
  )

  @JsonClass(generateAdapter = true)
  data class Response(
    val branchInfo: BranchInfo,
    val branchPosition: Position,
  )

  data class Result(
    val response: Response,
  )
}
