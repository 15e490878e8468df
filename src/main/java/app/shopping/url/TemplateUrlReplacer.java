/*
 * Hands each incoming url, together with the stored template, to the manager's
 * ShoppingContextHelper.createShoppingContext and returns that Single unchanged.
 */
package app.shopping.url;

import de.jaltavo.core.util.url.UrlReplaceManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class TemplateUrlReplacer implements Function<Object, Single<String>> {
    public final UrlReplaceManager replaceManager;
    public final String template;

    public TemplateUrlReplacer(UrlReplaceManager replaceManager, String template) {
        this.replaceManager = replaceManager;
        this.template = template;
    }

    @Override
    public final Single<String> apply(Object url) {
        Single<String> result;
        UrlReplaceManager replaceManager = this.replaceManager;
        String tmpl = this.template;

        // The input is cast to String, so a non-String element fails with ClassCastException.
        result = replaceManager.shoppingContextHelper.createShoppingContext((String)url, tmpl);

        return result;
    }
}
