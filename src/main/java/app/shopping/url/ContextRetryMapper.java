package app.shopping.url;

import de.jaltavo.core.user.User;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.functions.Function;

/**
 * Fallback mapper that ignores the error value and rebuilds the url from the template alone.
 */
public final class ContextRetryMapper implements Function<Object, Object> {
    public final ShoppingContextHelper contextHelper;
    public final String template;
    public final User user;

    public ContextRetryMapper(ShoppingContextHelper contextHelper, String template, User user) {
        this.contextHelper = contextHelper;
        this.template = template;
        this.user = user;
    }

    /**
     * Returns the Single from resolveUrl mapped through ContextUrlBuilder, so the template ends up
     * with an empty context reference.
     */
    @Override
    public final Object apply(Object error) {
        Object result;
        ShoppingContextHelper helper = this.contextHelper;
        String tmpl = this.template;
        User user = this.user;
        // on failure, build the url without a shopping context reference
        result = helper.placeholderHelper.resolveUrl(tmpl).flatMap(new ContextUrlBuilder(helper, tmpl, user));
        return result;
    }
}
