/*
 * Registers the app's main deep link paths, each a regular expression paired with its handler.
 * Some handlers take this matcher itself as an argument.
 */
package de.jaltavo.app.deeplinks.matcher;

import app.deeplink.CouponDetailIntentFunction;
import app.deeplink.DeeplinkIntentFunction;
import app.deeplink.LoginDeeplinkHandler;
import app.deeplink.NavigatorDeeplinkFunction;
import app.deeplink.NewsletterLegalIntentFunction;
import app.deeplink.PartnerContextDeeplinkHandler;
import app.deeplink.PermissionFlowDeeplinkHandler;
import app.deeplink.PermissionGroupDeeplinkHandler;

import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper;
import de.jaltavo.core.deeplinks.DeepLinkMatcher;
import de.jaltavo.core.navigator.Navigator;

public class MainMatcher extends DeepLinkMatcher {

    public MainMatcher(Navigator navigator, PartnerContextIntentHelper partnerContextIntentHelper, LoginWithDeeplinkInteractor loginWithDeeplinkInteractor) {
        // Accepts ecoupons with an optional /activated or /not_activated, then an optional /filter
        // and optional slashes, for example ecoupons/activated/filter.
        addMatcher("ecoupons(/not_activated|/activated)?(/)?(/filter)?(/)?", new NavigatorDeeplinkFunction(navigator));
        // The digits form group 1, so ecoupons/42/ captures 42.
        addMatcher("ecoupons/(\\d+)/?", new CouponDetailIntentFunction(this));
        addMatcher("consent_renewed(/)?", PermissionGroupDeeplinkHandler.INSTANCE);
        addMatcher("nlpermissionlegal(/)?", NewsletterLegalIntentFunction.instance);
        addMatcher("permissionflow(/)?", PermissionFlowDeeplinkHandler.INSTANCE);
        // The .+ needs at least one character after the slash, so a bare partnercontext/ does not
        // fit.
        addMatcher("partnercontext/.+", new PartnerContextDeeplinkHandler(partnerContextIntentHelper));
        // This pattern has no optional trailing slash, unlike most of the others here.
        addMatcher("techlogin", new LoginDeeplinkHandler(loginWithDeeplinkInteractor));
        addMatcher("closeEnrollment(/)?", new DeeplinkIntentFunction(this));
    }
}
