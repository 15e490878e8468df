/*
 * Replaces the date placeholder with today's date and the UTC offset placeholder with the current
 * zone offset.
 */
package app.placeholder;

import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.concurrent.Callable;

import org.threeten.bp.ZonedDateTime;

public final class DatePlaceholderCallable implements Callable<String> {
    public final String text;

    public DatePlaceholderCallable(final String text) {
        this.text = text;
    }

    @Override
    public final String call() {
        // One instant is read from the shared clock, so the date and the offset describe the same
        // moment.
        final ZonedDateTime now = ZonedDateTime.now(TimeUtils.INSTANCE.getClock());
        final String result = PlaceholderHelper.DATE_PLACEHOLDER_PATTERN.matcher(text)
                .replaceAll(now.format(DateConverter.ISO8601_DATE_FORMAT));
        // ZoneOffset prints as e.g. "+02:00", or as "Z" when the offset is zero.
        return PlaceholderHelper.DATE_UTC_OFFSET_PLACEHOLDER_PATTERN.matcher(result)
                .replaceAll(String.valueOf(now.getOffset()));
    }
}
