/*
 * Holds one formatter for timestamps shaped yyyy-MM-ddTHH:mm:ss+HHmm, with exactly two-digit
 * hours, minutes and seconds and no fraction.
 */
package de.jaltavo.core.api.util

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

public object TimeConverter {
    /**
     * A zero offset prints as Z, and parsing ignores case, so a lowercase t or z is accepted.
     */
    public val isoOffsetFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .appendLiteral('T')
        .appendValue(ChronoField.HOUR_OF_DAY, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
        .appendOffset("+HHmm", "Z")
        .toFormatter()
        .withLocale(Locale.ENGLISH)
}
