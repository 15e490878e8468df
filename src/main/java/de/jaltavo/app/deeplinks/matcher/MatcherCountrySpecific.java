/*
 * Registers one deep link path: rewards on its own, or followed by a slash and any rest, such as
 * rewards/shop. The navigator and environment handle it.
 */
package de.jaltavo.app.deeplinks.matcher;

import app.deeplink.RewardsShopIntentFunction;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.deeplinks.DeepLinkMatcher;
import de.jaltavo.core.navigator.Navigator;

public class MatcherCountrySpecific extends DeepLinkMatcher {
    public MatcherCountrySpecific(Environment environment, Navigator navigator) {
        addMatcher("rewards(/.*)?", new RewardsShopIntentFunction(navigator, environment));
    }
}
