/*
 * Shared, stateless filter over refresh reasons that lets every update reason through except the
 * NoOp singleton.
 */
package app.coupon.legacy.list;

import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.functions.Predicate;

public final class UpdateReasonPredicate implements Predicate {
  public static final UpdateReasonPredicate instance = new UpdateReasonPredicate();

  @Override
  public final boolean test(Object param1) {
    RefreshContentSubject.UpdateReason reason = (RefreshContentSubject.UpdateReason)param1;
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
    // The comparison is by reference, so only the NoOp.INSTANCE object itself is dropped.
    return reason != RefreshContentSubject.UpdateReason.NoOp.INSTANCE;
  }
}
