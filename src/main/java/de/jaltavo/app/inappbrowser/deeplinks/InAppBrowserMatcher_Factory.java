/*
 * Builds a new InAppBrowserMatcher on each get call from a navigator and a campaign tracking
 * helper.
 */
package de.jaltavo.app.inappbrowser.deeplinks;

import dagger.internal.Factory;

import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;

import javax.inject.Provider;

public final class InAppBrowserMatcher_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<CampaignTrackingHelper> campaignTrackingHelperProvider;

  public InAppBrowserMatcher_Factory(Provider<Navigator> navigatorProvider,
      Provider<CampaignTrackingHelper> campaignTrackingHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.campaignTrackingHelperProvider = campaignTrackingHelperProvider;
  }

  @Override
  public Object get() {
    // The providers are read here rather than in the constructor, so each call gets whatever
    // instances the providers supply at that moment.
    return new InAppBrowserMatcher(navigatorProvider.get(), campaignTrackingHelperProvider.get());
  }
}
