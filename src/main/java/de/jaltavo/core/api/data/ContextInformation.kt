/*
 * Holds two integer workflow fields; Moshi generates its JSON adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContextInformation(
    val workflowShortName: Int,
    val workflowVersion: Int,
)
