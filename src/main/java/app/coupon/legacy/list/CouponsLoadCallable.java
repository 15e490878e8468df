/*
 * Supplies the coupon list stream for the list fragment. It fetches all coupons off the main
 * thread, forcing a refresh when asked, and shows loading on subscribe. It hides loading when the
 * stream ends and posts a DataLoadedEvent after termination.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class CouponsLoadCallable implements Callable {
  public final CouponsLegacyFragment fragment;
  public final boolean forceRefresh;

  public CouponsLoadCallable(CouponsLegacyFragment fragment, boolean forceRefresh) {
    this.fragment = fragment;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final Object call() {
    CouponsLegacyFragment fragment = this.fragment;
    boolean forceRefresh = this.forceRefresh;
    Observable couponsObservable = fragment.mCouponManager.getAll(forceRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> fragment.showLoading(disposable));
    Action finallyAction = () -> fragment.hideLoading();
    // hideLoading runs on completion, error or disposal. The data loaded action differs:
    // doAfterTerminate skips it when the stream is disposed.
    Observable withFinally = new ObservableDoFinally<>(couponsObservable, finallyAction);
    FragmentDataLoadedAction dataLoadedAction = new FragmentDataLoadedAction(fragment);
    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    // posts the data loaded event after the stream terminates
    return withFinally.doAfterTerminate(dataLoadedAction);
  }
}
