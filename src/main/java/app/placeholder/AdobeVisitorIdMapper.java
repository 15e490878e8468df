/*
 * Adds the Adobe visitor id payload to URLs on the configured domain and returns the URL as a
 * Single. Any other URL is returned unchanged.
 */
package app.placeholder;

import com.adobe.mobile.Visitor;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AdobeVisitorIdMapper implements Function<String, Single<String>> {
    public final PlaceholderHelper placeholderHelper;

    public AdobeVisitorIdMapper(final PlaceholderHelper placeholderHelper) {
        this.placeholderHelper = placeholderHelper;
    }

    @Override
    public final Single<String> apply(final String url) {
        final Single<String> result;
        // URLs that already contain adobe_mc are skipped, so a URL is never tagged twice.
        // String.matches needs the whole URL to match the domain regex, not just part of it.
        if (!url.contains("adobe_mc")
                && url.matches(placeholderHelper.configProvider.get().getPlaceholderHelperConfig().getPaybackDomainRegex())) {
            result = Single.just(addAdobeMcToUrl(url));
        } else {
            result = Single.just(url);
        }
        return result;
    }

    private String addAdobeMcToUrl(final String url) {
        // The Adobe SDK's own appender: the visitor id payload goes after '?' or '&', before a '#'
        // fragment, e.g. "a/p?x=1#top" with "ID" becomes "a/p?x=1&ID#top".
        return Visitor.appendToURL(url);
    }
}
