// Stand-in for work-rxjava2's RxWorker: its only served version (2.11.2) needs a newer work-runtime than the 2.7.1 used here.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A worker whose work is a Single, subscribed on {@link #getBackgroundScheduler()}; cancelling the work disposes it. */
public abstract class RxWorker extends ListenableWorker {

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        Disposable disposable = createWork().subscribeOn(getBackgroundScheduler()).subscribe(future::set, future::setException);
        future.addListener(() -> {
            if (future.isCancelled()) {
                disposable.dispose();
            }
        }, getBackgroundExecutor());
        return future;
    }
}
