/*
 * Success handler that clears the supplied AtomicBoolean once a list arrives, whatever the list
 * contains; FilterResetErrorConsumer clears such a flag on failure.
 */
package app.coupon.legacy.filter;

import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterResetSuccessConsumer implements Consumer {
  public final AtomicBoolean flag;

  public FilterResetSuccessConsumer(AtomicBoolean flag) {
    this.flag = flag;
  }

  @Override
  public final void accept(Object param1) {
    List groups = (List)param1;
    int state = CouponFilterService.filterState;
    this.flag.set(false);
  }
}
