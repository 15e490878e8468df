/*
 * Final step of the url chain: hands each finished url string, with the Android Context captured
 * at construction, to the manager's urlDispatcher.
 */
package app.shopping.url;

import android.content.Context;

import de.jaltavo.core.util.url.UrlReplaceManager;

import io.reactivex.functions.Consumer;

public final class UrlReplaceConsumer implements Consumer<Object> {
    public final UrlReplaceManager replaceManager;
    public final Context context;

    public UrlReplaceConsumer(UrlReplaceManager replaceManager, Context context) {
        this.replaceManager = replaceManager;
        this.context = context;
    }

    @Override
    public final void accept(Object str) {
        UrlReplaceManager replaceManager = this.replaceManager;
        Context context = this.context;
        replaceManager.urlDispatcher.dispatch((String)str, context);
    }
}
