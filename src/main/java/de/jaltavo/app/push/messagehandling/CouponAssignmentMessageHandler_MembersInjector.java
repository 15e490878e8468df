/*
 * Copies one value from each of five providers straight into the matching fields of a
 * CouponAssignmentMessageHandler. The providers are captured once by the constructor and only read
 * when injectMembers runs, so one injector can fill any number of handler instances.
 */
package de.jaltavo.app.push.messagehandling;

import dagger.MembersInjector;
import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.core.util.ForegroundBackgroundHelper;
import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.coupon.data.coupon.CouponManager;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for CouponAssignmentMessageHandler: fills its managers, helpers and parser.
 */
public final class CouponAssignmentMessageHandler_MembersInjector implements MembersInjector<CouponAssignmentMessageHandler> {
  private final Provider<CouponManager> couponManagerProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<ForegroundBackgroundHelper> foregroundBackgroundHelperProvider;

  private final Provider<RefreshContentSubject> refreshContentSubjectProvider;

  private final Provider<GsonParser> gsonParserProvider;

  /**
   * Only stores the five providers as given; no get call happens here, so nothing is resolved
   * until injectMembers.
   */
  public CouponAssignmentMessageHandler_MembersInjector(
      Provider<CouponManager> couponManagerProvider, Provider<FeedManager> feedManagerProvider,
      Provider<ForegroundBackgroundHelper> foregroundBackgroundHelperProvider,
      Provider<RefreshContentSubject> refreshContentSubjectProvider,
      Provider<GsonParser> gsonParserProvider) {
    this.couponManagerProvider = couponManagerProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.foregroundBackgroundHelperProvider = foregroundBackgroundHelperProvider;
    this.refreshContentSubjectProvider = refreshContentSubjectProvider;
    this.gsonParserProvider = gsonParserProvider;
  }

  /**
   * Each call invokes get once on every provider, in the order coupon manager, feed manager,
   * foreground/background helper, refresh subject, parser. Each result is assigned directly,
   * overwriting whatever the field held before.
   */
  @Override
  public void injectMembers(CouponAssignmentMessageHandler instance) {
    instance.couponManager = couponManagerProvider.get();
    instance.feedManager = feedManagerProvider.get();
    instance.foregroundBackgroundHelper = foregroundBackgroundHelperProvider.get();
    instance.refreshContentSubject = refreshContentSubjectProvider.get();
    instance.gsonParser = gsonParserProvider.get();
  }
}
