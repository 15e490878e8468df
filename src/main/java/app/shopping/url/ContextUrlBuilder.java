/*
 * Produces a url from the stored template with an empty shopping context reference and the
 * captured user's card number. ContextRetryMapper chains it after a one-argument
 * replacePlaceholders, so the value emitted there is not used here.
 */
package app.shopping.url;

import de.jaltavo.core.user.User;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ContextUrlBuilder implements Function<Object, Single<String>> {
    public final ShoppingContextHelper contextHelper;
    public final String template;
    public final User user;

    public ContextUrlBuilder(ShoppingContextHelper contextHelper, String template, User user) {
        this.contextHelper = contextHelper;
        this.template = template;
        this.user = user;
    }

    @Override
    public final Single<String> apply(Object resolvedUrl) {
        Single<String> result;
        ShoppingContextHelper helper = this.contextHelper;
        String tmpl = this.template;
        PlaceholderHelper placeholderHelper = helper.placeholderHelper;
        User user = this.user;
        // no shopping context reference is available here
        Single<String> url = placeholderHelper.replacePlaceholders(tmpl, "", user.getCardNumber());
        result = url;

        return result;
    }
}
