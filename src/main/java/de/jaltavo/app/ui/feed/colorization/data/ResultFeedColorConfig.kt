/*
 * Pairs date triggers with an update timestamp, and @Keep stops shrinking tools from removing it.
 */
package de.jaltavo.app.ui.feed.colorization.data

import androidx.annotation.Keep

import de.jaltavo.core.api.data.DateTrigger

@Keep
internal data class ResultFeedColorConfig(
    val dateTriggers: List<DateTrigger>,
    val updatedAt: Long,
)
