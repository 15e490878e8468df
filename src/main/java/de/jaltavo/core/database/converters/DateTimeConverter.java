package de.jaltavo.core.database.converters;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Room converters for date-times, stored as epoch milliseconds and read back in the system zone.
 */
public final class DateTimeConverter {
  private DateTimeConverter() {}

  public static Long fromDateTime(ZonedDateTime dateTime) {
    return dateTime == null ? null : dateTime.toInstant().toEpochMilli();
  }

  public static ZonedDateTime toDateTime(Long millis) {
    return millis == null ? null : ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
  }
}
