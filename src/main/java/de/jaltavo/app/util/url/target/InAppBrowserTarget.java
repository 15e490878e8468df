/*
 * Routes web addresses to the in-app browser: URLs matching the pattern are turned into an intent
 * that the Navigator builds from the parsed Uri.
 */
package de.jaltavo.app.util.url.target;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.util.url.target.RegexUrlTarget;

import timber.log.Timber;

public class InAppBrowserTarget extends RegexUrlTarget {

    @Override
    public String getUrlRegex(Context context) {
        return "(http://|https://).+";
    }

    @Override
    public Intent createIntent(Context context, String url, Navigator navigator) {
        return navigator.createInAppBrowserIntent(context, new InAppBrowserIntentConfig.Builder(Uri.parse(url)).config);
    }

    @Override
    public void open(Context context, String uri, Navigator navigator) {
        // Any exception from parsing the URL, building the intent or starting the activity is
        // logged as a warning and swallowed.
        try {
            context.startActivity(navigator.createInAppBrowserIntent(context, new InAppBrowserIntentConfig.Builder(Uri.parse(uri)).config));
        } catch (Exception e) {
            Timber.w(e, "Unable to show in app browser. Cannot start activity or problems while parsing url: %s", uri);
        }
    }
}
