/*
 * Holds the JSON shapes for listing a member's aliases: Request adds an AliasFilter to the
 * identification and token, and Result wraps a Response holding the alias list.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object GetMemberAliases {

    @JsonClass(generateAdapter = true)

    data class Request(val consumerIdentification: ConsumerIdentification,
                       val authentication: MemberTokenAuthentication,
                       val aliasFilter: AliasFilter)

    @JsonClass(generateAdapter = true)

    data class Response(val aliasListItem: List<AliasItem>)

    data class Result(val response: Response)
}
