package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.jaltavo.app.ui.webviews.AppWebViews;
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity;

import io.reactivex.functions.BiFunction;

/** A {@link BiFunction} that creates the intent showing the newsletter permission legal text. */

public final class NewsletterLegalIntentFunction implements BiFunction<Context, Uri, Intent> {

    /**
     * Stateless, so this one shared instance is reused.
     */
    public static final NewsletterLegalIntentFunction instance = new NewsletterLegalIntentFunction();

    public NewsletterLegalIntentFunction() {
    }

    @Override
    public Intent apply(Context context, Uri uri) {
        // The flag keeps its default: the user language is not forced as the default country code.
        return AssetsWebContentLegacyActivity.Companion.createIntent(
                context, AppWebViews.NEWSLETTER_PERMISSION_LEGAL.getAssetsWebContentConfig(), false);
    }
}
