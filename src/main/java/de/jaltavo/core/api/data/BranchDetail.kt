/*
 * Moshi JSON branch: its info, its position and its distance as a Double.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchDetail(
    val branchInfo: BranchInfo,
    val branchPosition: Position,
    val branchDistance: Double
)
