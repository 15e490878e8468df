/*
 * Picks the date trigger whose validity window contains the current moment. Both window bounds are
 * parsed from backend timestamps and compared in the system default zone.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.core.api.data.DateTrigger
import de.jaltavo.core.api.data.GetFeedColorConfig
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.common.internal.util.betweenInclusive
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object FindCurrentDateTrigger : Function1<GetFeedColorConfig.Result, DateTrigger> {
    override fun invoke(result: GetFeedColorConfig.Result): DateTrigger {
        // The first matching trigger in list order wins. If no trigger matches, first throws
        // NoSuchElementException, so the caller must handle that case.
        return result.response.dateTrigger.first { dateTrigger ->
            val nowMillis = Instant.now(TimeUtils.clock).toEpochMilli()
            val start = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(TimeUtils.parseBackendTimestamp(dateTrigger.validity.validFrom, nowMillis)),
                ZoneId.systemDefault()
            )
            val end = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(TimeUtils.parseBackendTimestamp(dateTrigger.validity.validTo, nowMillis)),
                ZoneId.systemDefault()
            )
            // Read from TimeUtils.clock anew for every trigger examined, just like nowMillis.
            val now = ZonedDateTime.now(TimeUtils.clock)
            now.betweenInclusive(start, end)
        }
    }
}
