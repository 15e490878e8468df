package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * The body of calls that answer with no payload; the server sends an empty JSON object.
 */
@JsonClass(generateAdapter = true)
class EmptyResponse
