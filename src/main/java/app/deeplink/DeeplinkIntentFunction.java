/*
 * Chooses where an app deeplink lands. A non-blank "code" query parameter sends it through the
 * intermediate login screen, together with the full URI string and that code. Any other URI opens
 * the main screen instead. Both intents then get the deeplink flags.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.app.deeplinks.DeeplinkManager;
import de.jaltavo.app.deeplinks.matcher.MainMatcher;
import de.jaltavo.app.main.ui.MainActivity;
import de.jaltavo.app.ui.login.IntermediateLegacyActivity;
import de.jaltavo.core.common.internal.util.StringUtils;

import io.reactivex.functions.BiFunction;

/**
 * A {@link BiFunction} that creates an intent for an app deeplink
 */

public final class DeeplinkIntentFunction implements BiFunction<Context, Uri, Intent> {
    public final MainMatcher mainMatcher;

    public DeeplinkIntentFunction(MainMatcher mainMatcher) {
        this.mainMatcher = mainMatcher;
    }

    @Override
    public Intent apply(Context context, Uri uri) {

        boolean goToLoginWithDeeplink;

        // Only a present, non-blank code value routes to login; a missing or blank one falls
        // through to the main screen.
        goToLoginWithDeeplink = !StringUtils.isNullOrBlank(uri.getQueryParameter("code"));

        Intent intent;
        if (!goToLoginWithDeeplink) {
            intent = DeeplinkManager.Companion.createIntent(context, MainActivity.class, 8241);
        } else {
            // The whole URI is forwarded as a string, not just the code, so the login screen
            // receives the original deeplink as well.
            String deeplinkUri = uri.toString();
            String queryParameter = uri.getQueryParameter("code");
            intent = IntermediateLegacyActivity.Companion.createIntent(context, deeplinkUri, queryParameter);
        }

        // This runs after both branches, so the flags are added whichever destination was chosen.
        MediaSessionCompat.addDeeplinkFlags(intent);
        return intent;
    }
}
