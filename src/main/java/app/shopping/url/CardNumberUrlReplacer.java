/*
 * Fills the placeholders of each incoming url by passing the url, the stored template string and
 * the current user's card number to PlaceholderHelper.replacePlaceholders, and returns the Single
 * it produces.
 */
package app.shopping.url;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CardNumberUrlReplacer implements Function<Object, Single<String>> {
    public final UrlReplaceManager replaceManager;
    public final String template;

    public CardNumberUrlReplacer(UrlReplaceManager replaceManager, String template) {
        this.replaceManager = replaceManager;
        this.template = template;
    }

    @Override
    public final Single<String> apply(Object url) {
        Single<String> result;
        UrlReplaceManager replaceManager = this.replaceManager;
        String tmpl = this.template;
        PlaceholderHelper placeholderHelper = replaceManager.placeholderHelper;

        // getOrCreateUser is called on every apply, so the card number comes from the user at the
        // moment each url arrives, not at construction.
        Single<String> replaced = placeholderHelper.replacePlaceholders((String)url, tmpl, replaceManager.userRepository.getOrCreateUser().getCardNumber());
        result = replaced;

        return result;
    }
}
