/*
 * Error handler that clears the supplied AtomicBoolean when the stream fails; the throwable is
 * neither logged nor rethrown.
 */
package app.coupon.legacy.filter;

import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterResetErrorConsumer implements Consumer {
  public final AtomicBoolean flag;

  public FilterResetErrorConsumer(AtomicBoolean flag) {
    this.flag = flag;
  }

  @Override
  public final void accept(Object param1) {
    Throwable error = (Throwable)param1;
    int state = CouponFilterService.filterState;
    this.flag.set(false);
  }
}
