/*
 * Holds the app's deep link matchers together with the services they depend on. The constructor
 * stores those services and fills matchers with three matchers, each built from some of them.
 */
package de.jaltavo.app.deeplinks;

import de.jaltavo.app.deeplinks.matcher.MainMatcher;
import de.jaltavo.app.deeplinks.matcher.MatcherCountrySpecific;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.deeplinks.DeepLinkMatcher;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.service.PaybackServiceManager;
import de.jaltavo.core.service.ServiceRegistryMatcher;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.ArrayList;
import java.util.List;

public class MatcherRegistry {
    public final Environment environment;
    public final PlaceholderHelper placeholderHelper;
    public final PartnerContextIntentHelper partnerContextIntentHelper;
    public final Navigator navigator;
    public final PaybackServiceManager paybackServiceManager;

    /**
     * The constructor fills this list in insertion order: the service registry matcher first, then
     * MainMatcher, then MatcherCountrySpecific. The list is public and mutable, so its contents
     * can change after construction.
     */
    public final List<DeepLinkMatcher> matchers = new ArrayList<>();
    public final LoginWithDeeplinkInteractor loginWithDeeplinkInteractor;

    public MatcherRegistry(Environment environment, PlaceholderHelper placeholderHelper, PartnerContextIntentHelper partnerContextIntentHelper, Navigator navigator, LoginWithDeeplinkInteractor loginWithDeeplinkInteractor, PaybackServiceManager paybackServiceManager, IsFeatureEnabledInteractor isFeatureEnabledInteractor) {
        this.environment = environment;
        this.placeholderHelper = placeholderHelper;
        this.partnerContextIntentHelper = partnerContextIntentHelper;
        this.navigator = navigator;
        this.loginWithDeeplinkInteractor = loginWithDeeplinkInteractor;
        this.paybackServiceManager = paybackServiceManager;

        // Each matcher receives only the dependencies it needs. The same navigator goes to both
        // MainMatcher and MatcherCountrySpecific, so they share one instance.
        matchers.add(new ServiceRegistryMatcher(paybackServiceManager));
        matchers.add(new MainMatcher(navigator, partnerContextIntentHelper, loginWithDeeplinkInteractor));
        matchers.add(new MatcherCountrySpecific(environment, navigator));
    }
}
