package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetBranches {
  /**
   * Representation of the request (GetBranches)
   */
  @JsonClass(
      generateAdapter = true
  )
  /**
   * Parsing needs all five keys. An empty partner list is accepted, but an absent or null one is
   * not.
   */
  data class Request(
    val consumerIdentification: ConsumerIdentification,
    val authentication: MemberTokenAuthentication,
    val position: Position,
    val partner: List<PartnerContext>,
    val searchDistance: Double
  )

  /**
   * Representation of the (raw) response (GetBranches)
   */
  @JsonClass(
      generateAdapter = true
  )
  data class Response(
    val branchList: List<BranchDetail>
  )

  /**
   * Representation of converted response (GetBranches)
   */
  data class Result(
    val response: Response
  )
}
