/*
 * Replaces every match of the static mask placeholder pattern in the incoming url with the stored
 * template, and emits the result synchronously with Single.just.
 */
package app.shopping.url;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Objects;

public final class PlaceholderMaskReplacer implements Function<Object, Single<String>> {
    public final UrlReplaceManager replaceManager;
    public final String template;

    public PlaceholderMaskReplacer(UrlReplaceManager replaceManager, String template) {
        this.replaceManager = replaceManager;
        this.template = template;
    }
    @Override
    public final Single<String> apply(Object url) {
        UrlReplaceManager replaceManager = this.replaceManager;
        String tmpl = this.template;
        PlaceholderHelper placeholderHelper = replaceManager.placeholderHelper;
        // This only checks that the manager has a helper; the pattern used below is static.
        Objects.requireNonNull(placeholderHelper);

        // replaceAll reads the template as a replacement string, so a dollar sign or backslash in
        // it acts as a group reference or escape rather than literal text. A url without a mask
        // placeholder comes back unchanged.
        String replaced = PlaceholderHelper.MASK_PLACEHOLDER_PATTERN.matcher((String)url).replaceAll(tmpl);

        return Single.just(replaced);
    }
}
