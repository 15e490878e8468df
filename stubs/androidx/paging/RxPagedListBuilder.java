// Stand-in for androidx.paging:paging-rxjava2 2.1.2 (not served here): builds PagedLists with paging-runtime's PagedList.Builder, anew on each invalidation.
package androidx.paging;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private Scheduler fetchScheduler = Schedulers.io();
    /** Null: the main thread. */
    private Scheduler notifyScheduler;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
        fetchScheduler = scheduler;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setNotifyScheduler(Scheduler scheduler) {
        notifyScheduler = scheduler;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        Scheduler notifyScheduler = this.notifyScheduler != null ? this.notifyScheduler : AndroidSchedulers.mainThread();
        // No cancellable is set on the emitter, so disposing leaves the current data source's
        // callback registered until it is invalidated, unlike the library, which removes it.
        return Observable.<PagedList<Value>>create(emitter -> {
            DataSource.InvalidatedCallback onInvalidated = new DataSource.InvalidatedCallback() {
                DataSource<Key, Value> dataSource;

                @Override
                public void onInvalidated() {
                    if (dataSource != null) {
                        dataSource.removeInvalidatedCallback(this);
                    }
                    if (!emitter.isDisposed()) {
                        fetchScheduler.scheduleDirect(this::emitNewList);
                    }
                }

                void emitNewList() {
                    // Each rebuilt list loads from a null key, unlike the library, which reloads
                    // from the previous list's last key.
                    dataSource = dataSourceFactory.create();
                    dataSource.addInvalidatedCallback(this);
                    emitter.onNext(new PagedList.Builder<>(dataSource, config)
                            .setFetchExecutor(command -> fetchScheduler.scheduleDirect(command))
                            .setNotifyExecutor(command -> notifyScheduler.scheduleDirect(command))
                            .build());
                }
            };
            onInvalidated.onInvalidated();
        }).subscribeOn(fetchScheduler).observeOn(notifyScheduler);
    }
}
