/*
 * Rx predicate that passes every refresh reason except the NoOp singleton, compared by reference;
 * one stateless shared instance serves every caller.
 */
package app.feed.legacy;

import de.jaltavo.core.util.notification.RefreshContentSubject;

import io.reactivex.functions.Predicate;

public final class RefreshReasonFilter implements Predicate<RefreshContentSubject.UpdateReason> {
  public static final RefreshReasonFilter instance=new RefreshReasonFilter();

  @Override
  public final boolean test(final RefreshContentSubject.UpdateReason updateReason) {
    return updateReason != RefreshContentSubject.UpdateReason.NoOp.INSTANCE;
  }
}
