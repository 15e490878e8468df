package app.placeholder;

import com.adobe.mobile.VisitorIDService;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AdobeVisitorIdMapper implements Function<String, Single<String>> {
    public final PlaceholderHelper placeholderHelper;

    public AdobeVisitorIdMapper(final PlaceholderHelper placeholderHelper) {
        this.placeholderHelper = placeholderHelper;
    }

    /**
     * Adds the visitor id only when the URL has no adobe_mc yet and fully matches the configured
     * regex, so it is not added twice.
     */
    @Override
    public final Single<String> apply(final String url) {
        final Single<String> result;
        if (!url.contains("adobe_mc")
                && url.matches(placeholderHelper.configProvider.getConfig().placeholderConfig.adobeUrlRegex)) {
            result = Single.just(addAdobeMcToUrl(url));
        } else {
            result = Single.just(url);
        }
        return result;
    }

    private String addAdobeMcToUrl(final String url) {
        String result = url;
        final VisitorIDService visitorIDService = VisitorIDService.j();
        if (url.length() != 0) {
            final StringBuilder adobeVisitorId = visitorIDService.c();
            if (adobeVisitorId != null && adobeVisitorId.length() != 0) {
                final StringBuilder builder = new StringBuilder(url);
                // A '?' before the end gets '&'; a trailing '?' needs no separator; none, or one
                // at index 0, gets '?'.
                final int queryIndex = builder.indexOf("?");
                if (queryIndex > 0) {
                    if (queryIndex != builder.length() - 1) {
                        adobeVisitorId.insert(0, '&');
                    }
                } else {
                    adobeVisitorId.insert(0, '?');
                }
                // Inserted before a '#' fragment, else at the end: "a/p?x=1#top" with "ID" becomes
                // "a/p?x=1&ID#top".
                final int fragmentIndex = builder.indexOf("#");
                builder.insert(fragmentIndex > 0 ? fragmentIndex : builder.length(), adobeVisitorId.toString());
                result = builder.toString();
            }
        }
        return result;
    }
}
