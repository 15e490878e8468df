/*
 * Maps any deeplink to an intent for the feed in the main section. The navigator receives a
 * MainSection that pairs the feed navigation direction with the original URI.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.jaltavo.app.MainNavGraphDirections;
import de.jaltavo.core.navigator.MainSection;
import de.jaltavo.core.navigator.Navigator;

import io.reactivex.functions.BiFunction;

/**
 * A {@link BiFunction} that creates an intent for a {@link MainSection}
 */

public final class NavigatorDeeplinkFunction implements BiFunction<Context, Uri, Intent> {
    public final Navigator navigator;

    public NavigatorDeeplinkFunction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Intent apply(Context context, Uri uri) {
        // The URI is not inspected here: every input gets the same feed direction, and only the
        // carried URI differs.
        return navigator.createMainSectionIntent(
                context,
                new MainSection(MainNavGraphDirections.Companion.navigateToFeed(), uri)
        );
    }
}
