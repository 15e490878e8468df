/*
 * Wraps date placeholder replacement in a Single, so it can be used as a flatMap step.
 */
package app.placeholder;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class DatePlaceholderMapper implements Function<String, Single<String>> {
    public final PlaceholderHelper placeholderHelper;

    public DatePlaceholderMapper(final PlaceholderHelper placeholderHelper) {
        this.placeholderHelper = placeholderHelper;
    }

    @Override
    public final Single<String> apply(final String query) {
        // SingleFromCallable defers the work: the date is read when the Single is subscribed, and
        // again on each resubscription, not when apply() runs.
        return new SingleFromCallable<>(new DatePlaceholderCallable(query));
    }
}
