/*
 * Implements Dagger's MembersInjector for CouponTile. The constructor takes sixteen Providers: the
 * first three serve AbstractTile's fields and the rest serve CouponTile's own. injectMembers
 * writes the base fields through AbstractTile_MembersInjector, then calls the static setters
 * declared here in field order. Two dependencies stay unresolved Providers on the tile: the base
 * errorCommandProvider and CouponTile's errorCommandProvider2. All others are resolved with get()
 * once, at injection.
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.SetCouponViewedManager;
import de.jaltavo.coupon.data.coupon.CouponManager;

import javax.inject.Provider;

public final class CouponTile_MembersInjector implements MembersInjector<CouponTile> {
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<TrackerDelegate> trackerDelegateProvider;

  private final Provider<SetCouponViewedManager> setCouponViewedManagerProvider;

  private final Provider<UrlReplaceManager> urlReplaceManagerProvider;

  private final Provider<PlaceholderHelper> placeholderHelperProvider;

  private final Provider<RefreshContentSubject> refreshContentSubjectProvider;

  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider;

  /**
   * The provider yields a RuntimeConfig wrapper, and that wrapper itself is what ends up on the
   * tile.
   */
  private final Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider;

  private final Provider<CouponManager> couponManagerProvider;

  /**
   * Same Provider type as errorCommandProvider; only its position in the constructor separates the
   * one for AbstractTile from the one for CouponTile.
   */
  private final Provider<ErrorCommand> errorCommandProvider2;

  private final Provider<UserContextManager> userContextManagerProvider;

  /**
   * Argument order matters here because the first and fifteenth parameters share the type
   * Provider<ErrorCommand>. Swapping them would still compile, and each field would then receive
   * the other's provider.
   */
  public CouponTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<SetCouponViewedManager> setCouponViewedManagerProvider,
      Provider<UrlReplaceManager> urlReplaceManagerProvider,
      Provider<PlaceholderHelper> placeholderHelperProvider,
      Provider<RefreshContentSubject> refreshContentSubjectProvider,
      Provider<GsonParser> gsonParserProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider,
      Provider<CouponManager> couponManagerProvider,
      Provider<ErrorCommand> errorCommandProvider2,
      Provider<UserContextManager> userContextManagerProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.setCouponViewedManagerProvider = setCouponViewedManagerProvider;
    this.urlReplaceManagerProvider = urlReplaceManagerProvider;
    this.placeholderHelperProvider = placeholderHelperProvider;
    this.refreshContentSubjectProvider = refreshContentSubjectProvider;
    this.gsonParserProvider = gsonParserProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.partnerContextCoordinatorProvider = partnerContextCoordinatorProvider;
    this.couponLegacyConfigProvider = couponLegacyConfigProvider;
    this.couponManagerProvider = couponManagerProvider;
    this.errorCommandProvider2 = errorCommandProvider2;
    this.userContextManagerProvider = userContextManagerProvider;
  }

  @Override
  public void injectMembers(CouponTile instance) {
    // The base-class ErrorCommand Provider goes in unresolved.
    AbstractTile_MembersInjector.injectErrorCommandProvider(instance, errorCommandProvider);
    AbstractTile_MembersInjector.injectTileManager(instance, tileManagerProvider.get());
    AbstractTile_MembersInjector.injectFeedConfig(instance, feedConfigProvider.get());
    // From here on, each CouponTile dependency is resolved with one get() call, and the tile keeps
    // that instance.
    injectTrackerDelegate(instance, trackerDelegateProvider.get());
    injectSetCouponViewedManager(instance, setCouponViewedManagerProvider.get());
    injectUrlReplaceManager(instance, urlReplaceManagerProvider.get());
    injectPlaceholderHelper(instance, placeholderHelperProvider.get());
    injectRefreshContentSubject(instance, refreshContentSubjectProvider.get());
    injectGsonParser(instance, gsonParserProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectPartnerContextCoordinator(instance, partnerContextCoordinatorProvider.get());
    injectCouponLegacyConfig(instance, couponLegacyConfigProvider.get());
    injectCouponManager(instance, couponManagerProvider.get());
    // Like the base one, errorCommandProvider2 is stored as a Provider, so no ErrorCommand is
    // obtained during injection.
    injectErrorCommandProvider2(instance, errorCommandProvider2);
    injectUserContextManager(instance, userContextManagerProvider.get());
  }

  /**
   * Each static setter below writes a single public CouponTile field. The annotation names that
   * field in fully qualified form, and the setter can be called without an injector instance.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.trackerDelegate")
  public static void injectTrackerDelegate(CouponTile instance, TrackerDelegate trackerDelegate) {
    instance.trackerDelegate = trackerDelegate;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.setCouponViewedManager")
  public static void injectSetCouponViewedManager(CouponTile instance, SetCouponViewedManager setCouponViewedManager) {
    instance.setCouponViewedManager = setCouponViewedManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.urlReplaceManager")
  public static void injectUrlReplaceManager(CouponTile instance, UrlReplaceManager urlReplaceManager) {
    instance.urlReplaceManager = urlReplaceManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.placeholderHelper")
  public static void injectPlaceholderHelper(CouponTile instance, PlaceholderHelper placeholderHelper) {
    instance.placeholderHelper = placeholderHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.refreshContentSubject")
  public static void injectRefreshContentSubject(CouponTile instance, RefreshContentSubject refreshContentSubject) {
    instance.refreshContentSubject = refreshContentSubject;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.gsonParser")
  public static void injectGsonParser(CouponTile instance, GsonParser gsonParser) {
    instance.gsonParser = gsonParser;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.navigator")
  public static void injectNavigator(CouponTile instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.resourceHelper")
  public static void injectResourceHelper(CouponTile instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.partnerContextCoordinator")
  public static void injectPartnerContextCoordinator(CouponTile instance, PartnerContextCoordinator partnerContextCoordinator) {
    instance.partnerContextCoordinator = partnerContextCoordinator;
  }

  /**
   * Stores the RuntimeConfig wrapper, not a CouponLegacyConfig value.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.couponLegacyConfig")
  public static void injectCouponLegacyConfig(CouponTile instance, RuntimeConfig<CouponLegacyConfig> couponLegacyConfig) {
    instance.couponLegacyConfig = couponLegacyConfig;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.couponManager")
  public static void injectCouponManager(CouponTile instance, CouponManager couponManager) {
    instance.couponManager = couponManager;
  }

  /**
   * Takes the Provider, not an ErrorCommand.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.errorCommandProvider2")
  public static void injectErrorCommandProvider2(CouponTile instance, Provider<ErrorCommand> errorCommandProvider2) {
    instance.errorCommandProvider2 = errorCommandProvider2;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.CouponTile.userContextManager")
  public static void injectUserContextManager(CouponTile instance, UserContextManager userContextManager) {
    instance.userContextManager = userContextManager;
  }
}
