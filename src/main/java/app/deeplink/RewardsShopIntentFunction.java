/*
 * Opens the rewards shop in the in-app browser. It ignores the incoming deeplink URI and takes the
 * shop address from the Payback settings of the environment.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.navigator.Navigator;

import io.reactivex.functions.BiFunction;

/**
 * A {@link BiFunction} that creates a DeepLink intent for the rewards shop
 */

public final class RewardsShopIntentFunction implements BiFunction<Context, Uri, Intent> {
    public final Navigator navigator;
    public final Environment environment;

    public RewardsShopIntentFunction(Navigator navigator, Environment environment) {
        this.navigator = navigator;
        this.environment = environment;
    }

    @Override
    public Intent apply(Context context, Uri uri) {
        // The shop URL is read from the environment and parsed on every call, not at construction.
        // The builder's config is passed on without setting further options.
        return navigator.createInAppBrowserIntent(
                context,
                new InAppBrowserIntentConfig.Builder(Uri.parse(environment.getPayback().getUrlRewardsShop())).config
        );
    }
}
