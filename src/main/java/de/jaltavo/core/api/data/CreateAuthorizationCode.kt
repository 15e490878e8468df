/*
 * Groups the request body, the response carrying the authorization code, and a Result that wraps
 * that response; only Request and Response ask for generated Moshi adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

object CreateAuthorizationCode {

	data class Result(
		val response: Response
	)

	@JsonClass(generateAdapter = true)
	data class Response(
		val authorizationCode: String
	)

	@JsonClass(generateAdapter = true)
	data class Request(
		val consumerIdentification: ConsumerIdentification,
		val authentication: MemberTokenAuthentication,
		val clientID: String,
		val responseType: Int,
		val redirectURI: String?,
		val state: String
	)
}
