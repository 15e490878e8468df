package app.shopping.url;

import de.jaltavo.core.util.url.UrlReplaceManager;

import io.reactivex.functions.Function;

/**
 * Passes the incoming url and the stored template to the template replacer. Non-String input
 * throws ClassCastException.
 */
public final class TemplateUrlReplacer implements Function<Object, Object> {
    public final UrlReplaceManager replaceManager;
    public final String template;

    public TemplateUrlReplacer(UrlReplaceManager replaceManager, String template) {
        this.replaceManager = replaceManager;
        this.template = template;
    }

    @Override
    public final Object apply(Object url) {
        Object result;
        UrlReplaceManager replaceManager = this.replaceManager;
        String tmpl = this.template;

        result = replaceManager.templateReplacer.replace((String)url, tmpl);

        return result;
    }
}
