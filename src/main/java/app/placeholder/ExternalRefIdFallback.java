/*
 * Error handler for a failed external reference id lookup. It logs the cause and continues by
 * filling the text's external reference placeholders with the value "0".
 */
package app.placeholder;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import timber.log.Timber;

public final class ExternalRefIdFallback implements Function<Throwable, Single<String>> {
    public final PlaceholderHelper placeholderHelper;
    public final String text;

    public ExternalRefIdFallback(PlaceholderHelper placeholderHelper, String text) {
        this.placeholderHelper = placeholderHelper;
        this.text = text;
    }

    @Override
    public final Single<String> apply(final Throwable throwable) {
        Timber.e(throwable, "loading of external reference id failed due to either timeout or backend issue.");
        // The helper's Single is returned, so the stream resumes with a text instead of ending in
        // an error.
        return placeholderHelper.replaceExternalReference(text, "0");
    }
}
