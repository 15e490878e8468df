package de.jaltavo.core.common.internal.util

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts dates of birth between the backend form (ISO date), the login form (ddMMyyyy) and
 * display forms.
 */
class DateConverter {

    fun convertDobToBackendFormat(dateOfBirth: ZonedDateTime): String = dateOfBirth.format(ISO8601_DATE_FORMAT)

    /** [dateOfBirth] shown in [format], in the backend form; none while it is blank. */
    fun convertDobToBackendFormat(dateOfBirth: String, format: DateTimeFormatter): String =
        if (dateOfBirth.isBlank()) "" else LocalDate.parse(dateOfBirth, format).format(ISO8601_DATE_FORMAT)

    /** A backend date of birth shown in [format]. */
    fun convertDobFromBackendFormat(backendDateOfBirth: String, format: DateTimeFormatter): String =
        LocalDate.parse(backendDateOfBirth, ISO8601_DATE_FORMAT).format(format)

    fun convertDobToLoginFormat(dateOfBirth: ZonedDateTime): String = dateOfBirth.format(LOGIN_DATE_FORMAT)

    /** The start of the day that [value], shown in [format], names. */
    fun getDate(value: String, format: DateTimeFormatter): ZonedDateTime =
        LocalDate.parse(value, format).atStartOfDay(ZoneId.systemDefault())

    companion object {
        @JvmField
        val ISO8601_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        @JvmField
        val ISO8601_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        private val LOGIN_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
    }
}
