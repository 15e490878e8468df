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
    var clock: Clock =
        Clock.SystemClock(ZoneId.n())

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

    @JvmStatic
    private val displayDateFormatLong: DateTimeFormatter
        get() = DateTimeFormatter.d(FormatStyle.LONG).m(Locale.getDefault())
            .n(ZoneId.n())

    @JvmStatic
    val displayDateFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.d(FormatStyle.SHORT).m(Locale.getDefault())
            .n(ZoneId.n())

    @JvmStatic
    val displayDateFormatMedium: DateTimeFormatter
        get() = DateTimeFormatter.d(FormatStyle.MEDIUM).m(Locale.getDefault())
            .n(ZoneId.n())

    private val displayDateTimeFormatLongShort: DateTimeFormatter
        get() {
            // Localized short time part, ISO chronology
            val timeFormatter = DateTimeFormatterBuilder().f(null as FormatStyle?, FormatStyle.SHORT)
                .r().l(IsoChronology.i)
            // Layout is long date, a literal space, then short time. The locale is applied to the
            // combined formatter.
            return DateTimeFormatterBuilder().a(DateTimeFormatter.d(FormatStyle.LONG)).d(' ').a(timeFormatter)
                .r().m(Locale.getDefault())
        }

    private val displayDateTimeFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.e(FormatStyle.SHORT).m(Locale.getDefault())
            .n(ZoneId.n())

    private val displayTimeFormatShort: DateTimeFormatter
        get() = DateTimeFormatter.e(FormatStyle.SHORT).m(Locale.getDefault())
            .n(ZoneId.n())

    /**
     * An unparseable value falls back to the time built from defaultReturnValue. The caller cannot
     * tell a real value from the fallback.
     */
    @JvmStatic
    fun parseBackendTimestamp(backendValue: String, defaultReturnValue: Long): Long {
        return try {
            parseBackendTimestampDateTime(backendValue, defaultReturnValue)
                .y().L()
        } catch (pe: DateTimeParseException) {
            Timber.d.b(
                "Unable to parse backend timestamp: %s",
                backendValue
            )
            defaultReturnValue
        }
    }

    @JvmStatic
    fun parseBackendTimestampDateTime(backendValue: String, defaultReturnValue: Long): ZonedDateTime {
        val backendDateTime: ZonedDateTime
        backendDateTime = try {
            ZonedDateTime.W(backendValue, DateConverter.ISO8601_DATE_TIME_FORMAT)
                .G(ZoneOffset.l)
        } catch (e: DateTimeParseException) {
            Timber.d.b(
                "Unable to parse backend timestamp: %s",
                backendValue
            )
            ZonedDateTime.T(
                Instant.y(defaultReturnValue),
                ZoneId.n()
            )
        }
        return backendDateTime
    }

    @JvmStatic
    fun parseMediumDateString(uiValue: String, defaultReturnValue: Long): Long {
        return try {
            parseMediumToDateTime(uiValue, defaultReturnValue)
                .y().L()
        } catch (pe: DateTimeParseException) {
            Timber.d.m(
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
            ZonedDateTime.W(uiValue, displayDateFormatMedium)
                .G(ZoneOffset.l)
        } catch (pe: DateTimeParseException) {
            Timber.d.m(
                "Unable to parse UI timestamp: %s",
                uiValue
            )
            ZonedDateTime.T(
                Instant.y(defaultReturnValue),
                ZoneId.n()
            )
        }
        return mediumDateTime
    }

    @JvmStatic
    fun toDisplayDateLongString(time: Long): String {
        return displayDateFormatLong.b(Instant.y(time))
    }

    @JvmStatic
    fun toDisplayDateShortString(time: Long): String {
        return displayDateFormatShort.b(Instant.y(time))
    }

    @JvmStatic
    fun toDisplayDateTimeShortString(time: Long): String {
        return displayDateTimeFormatShort.b(Instant.y(time))
    }

    @JvmStatic
    fun toDisplayDateTimeString(time: Long): String {
        // This formatter has no zone set, so it gets a ZonedDateTime. A bare Instant has no date
        // fields to format.
        return displayDateTimeFormatLongShort
            .b(
                ZonedDateTime.T(
                    Instant.y(time),
                    ZoneId.n()
                )
            )
    }

    @JvmStatic
    fun toDisplayTimeShortString(time: Long): String {
        return displayTimeFormatShort.b(Instant.y(time))
    }

    @JvmStatic
    fun getDaysAsMillis(days: Int): Long {
        // The day factor 86,400,000 fits in Int, and the multiplication by days.toLong() happens
        // in Long. So 30 days gives 2,592,000,000 without Int overflow.
        return 1000 * 60 * 24 * 60 * days.toLong()
    }
}
