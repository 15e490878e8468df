/*
 * Replaces the tracking placeholder in a query with the user's UUID and returns the result as a
 * Single.
 */
package app.placeholder;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class TrackingPlaceholderMapper implements Function<String, Single<String>> {
    public final PlaceholderHelper placeholderHelper;

    public TrackingPlaceholderMapper(final PlaceholderHelper placeholderHelper) {
        this.placeholderHelper = placeholderHelper;
    }

    @Override
    public final Single<String> apply(final String query) {
        // Single.just evaluates eagerly, so getOrCreateUuid runs when apply() is called, even if
        // the query holds no placeholder.
        return Single.just(
                PlaceholderHelper.TRACKING_PLACEHOLDER_PATTERN.matcher(query).replaceAll(placeholderHelper.userManager.getOrCreateUuid())
        );
    }
}
