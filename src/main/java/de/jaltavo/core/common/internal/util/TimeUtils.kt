/*
 * Converts between backend ISO 8601 timestamp strings, epoch milliseconds and localized display
 * strings. Parsing runs through parseBackendTimestampDateTime with
 * DateConverter.ISO8601_DATE_TIME_FORMAT, and a parse failure is logged and replaced by the
 * caller's default millis. Display formatting takes epoch millis and uses formatters that getters
 * rebuild on each access, so the current default locale and system zone apply. The convert
 * functions chain these steps: parse first, then format.
 */
package de.jaltavo.core.common.internal.util

import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

object TimeUtils {
    /**
     * Mutable clock that defaults to the system clock in whichever zone is the default when the
     * object first loads.
     */
    var clock: Clock =
        Clock.system(ZoneId.systemDefault())

    @JvmStatic
    fun convertFromBackendToDisplayString(backendString: String, defaultValue: Long): String {
        val date = parseBackendTimestamp(backendString, defaultValue)
        return toDisplayDateLongString(date)
    }

    @JvmStatic
    fun convertFromBackendToShortDisplayDateTimeString(
        backendString: String,
        defaultValue: Long
    ): String {
        val date = parseBackendTimestamp(backendString, defaultValue)
        return toDisplayDateTimeShortString(date)
    }

    @JvmStatic
    fun convertFromBackendToShortDisplayString(backendString: String, defaultValue: Long): String {
        val date = parseBackendTimestamp(backendString, defaultValue)
        return toDisplayDateShortString(date)
    }

    /**
     * withZone is needed because the format calls pass a bare Instant, which has no date fields
     * until a zone is applied.
     */
    @JvmStatic
    private val displayDateFormatLong: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    @JvmStatic
    val displayDateFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    @JvmStatic
    val displayDateFormatMedium: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    /**
     * Long date, a space, then a localized short time; appendLocalized with a null date style
     * gives a time-only part. No zone is set, so the input must carry one, which is why
     * toDisplayDateTimeString passes a ZonedDateTime.
     */
    private val displayDateTimeFormatLongShort: DateTimeFormatter
        get() {
            // Localized short time part, ISO chronology
            val timeFormatter = DateTimeFormatterBuilder().appendLocalized(null as FormatStyle?, FormatStyle.SHORT)
                .toFormatter().withChronology(IsoChronology.INSTANCE)
            return DateTimeFormatterBuilder().append(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)).appendLiteral(' ').append(timeFormatter)
                .toFormatter().withLocale(Locale.getDefault())
        }

    private val displayDateTimeFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    private val displayTimeFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    @JvmStatic
    fun parseBackendTimestamp(backendValue: String, defaultReturnValue: Long): Long {
        return try {
            parseBackendTimestampDateTime(backendValue, defaultReturnValue)
                .toInstant().toEpochMilli()
        } catch (pe: DateTimeParseException) {
            Timber.e(
                "Unable to parse backend timestamp: %s",
                backendValue
            )
            defaultReturnValue
        }
    }

    @JvmStatic
    fun parseBackendTimestampDateTime(backendValue: String, defaultReturnValue: Long): ZonedDateTime {
        val backendDateTime: ZonedDateTime
        // A successful parse is normalized to UTC, while the fallback uses the system zone; both
        // keep the same instant, so epoch millis are unaffected, but field values such as the hour
        // differ by zone.
        backendDateTime = try {
            ZonedDateTime.parse(backendValue, DateConverter.ISO8601_DATE_TIME_FORMAT)
                .withZoneSameInstant(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            Timber.e(
                "Unable to parse backend timestamp: %s",
                backendValue
            )
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(defaultReturnValue),
                ZoneId.systemDefault()
            )
        }
        return backendDateTime
    }

    @JvmStatic
    fun parseMediumDateString(uiValue: String, defaultReturnValue: Long): Long {
        return try {
            parseMediumToDateTime(uiValue, defaultReturnValue)
                .toInstant().toEpochMilli()
        } catch (pe: DateTimeParseException) {
            Timber.w(
                "Unable to parse UI timestamp: %s",
                uiValue
            )
            defaultReturnValue
        }
    }

    @JvmStatic
    fun parseMediumToDateTime(uiValue: String, defaultReturnValue: Long): ZonedDateTime {
        val mediumDateTime: ZonedDateTime
        mediumDateTime = try {
            ZonedDateTime.parse(uiValue, displayDateFormatMedium)
                .withZoneSameInstant(ZoneOffset.UTC)
        } catch (pe: DateTimeParseException) {
            Timber.w(
                "Unable to parse UI timestamp: %s",
                uiValue
            )
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(defaultReturnValue),
                ZoneId.systemDefault()
            )
        }
        return mediumDateTime
    }

    @JvmStatic
    fun toDisplayDateLongString(time: Long): String {
        return displayDateFormatLong.format(Instant.ofEpochMilli(time))
    }

    @JvmStatic
    fun toDisplayDateShortString(time: Long): String {
        return displayDateFormatShort.format(Instant.ofEpochMilli(time))
    }

    @JvmStatic
    fun toDisplayDateTimeShortString(time: Long): String {
        return displayDateTimeFormatShort.format(Instant.ofEpochMilli(time))
    }

    @JvmStatic
    fun toDisplayDateTimeString(time: Long): String {
        return displayDateTimeFormatLongShort
            .format(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(time),
                    ZoneId.systemDefault()
                )
            )
    }

    @JvmStatic
    fun toDisplayTimeShortString(time: Long): String {
        return displayTimeFormatShort.format(Instant.ofEpochMilli(time))
    }

    @JvmStatic
    fun getDaysAsMillis(days: Int): Long {
        // 1000 * 60 * 24 * 60 is 86,400,000 ms per day and fits in Int; days is widened to Long
        // before the last multiply, so 2 days gives 172,800,000 without Int overflow.
        return 1000 * 60 * 24 * 60 * days.toLong()
    }
}
