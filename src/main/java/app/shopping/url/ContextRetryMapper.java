package app.shopping.url;

import de.jaltavo.core.user.User;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Fallback mapper that ignores the error value and rebuilds the url from the template alone.
 */
public final class ContextRetryMapper implements Function<Object, Single<String>> {
    public final ShoppingContextHelper contextHelper;
    public final String template;
    public final User user;

    public ContextRetryMapper(ShoppingContextHelper contextHelper, String template, User user) {
        this.contextHelper = contextHelper;
        this.template = template;
        this.user = user;
    }

    /**
     * Returns the Single from replacePlaceholders mapped through ContextUrlBuilder, so the template ends up
     * with an empty context reference.
     */
    @Override
    public final Single<String> apply(Object error) {
        Single<String> result;
        ShoppingContextHelper helper = this.contextHelper;
        String tmpl = this.template;
        User user = this.user;
        // on failure, build the url without a shopping context reference
        result = helper.placeholderHelper.replacePlaceholders(tmpl).flatMap(new ContextUrlBuilder(helper, tmpl, user));
        return result;
    }
}
