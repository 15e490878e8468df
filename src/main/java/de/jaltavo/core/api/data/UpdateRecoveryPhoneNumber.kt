/*
 * Groups the recovery phone number update: the Moshi request with consumer identification, member
 * token and the new number, and the two outcomes callers receive.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.RestApiClient

object UpdateRecoveryPhoneNumber {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val recoveryPhoneNumber: String
    )

    sealed class Result {
        object Success : Result()

        /**
         * Keeps the backend's ApiError, so callers still have the rejection's details.
         */
        data class InvalidPhoneNumber(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    }
}
