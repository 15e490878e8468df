/*
 * Opens a deep link URI by firing an ACTION_VIEW intent with the URI as data. If the URI has no
 * host, or the launch throws, it logs the problem instead.
 */
package de.jaltavo.app.deeplinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

public class DeeplinkHelper {
    public static void open(Context context, Uri uri) {
        try {
            if (uri.getHost() != null && !uri.getHost().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                if (!(context instanceof Activity)) {
                    // Android refuses to start an activity from a non-Activity context unless the
                    // intent asks for a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                intent.setData(uri);
                context.startActivity(intent);
            } else {
                Timber.e("Malformed deeplink: %s", uri.toString());
            }
        } catch (Exception e) {
            Timber.e(e, "Problem while handling deeplink url %s.", uri.toString());
        }
    }
}
