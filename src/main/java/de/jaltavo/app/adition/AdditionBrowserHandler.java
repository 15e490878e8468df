/*
 * Opens ad landing pages in the in-app browser: openBrowserForAd parses the URL, has the shared
 * Navigator build the intent and starts it with the stored Context.
 */
package de.jaltavo.app.adition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velrolia.android.sdk.browser.AditionBrowser;

import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.navigator.Navigator;

public class AdditionBrowserHandler implements AditionBrowser {


    public Context context;
    public Navigator navigator;


    public AdditionBrowserHandler(Context context,Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void openBrowserForAd(String lpUrl) {
        final Intent intent = navigator.createInAppBrowserIntent(context, new InAppBrowserIntentConfig.Builder(Uri.parse(lpUrl)).config);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the navigator put on the
        // intent.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }
}
