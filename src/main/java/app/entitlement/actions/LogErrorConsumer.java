/*
 * Logs each received throwable at error level through Timber. It holds no state, so the shared
 * instance can be reused anywhere.
 */
package app.entitlement.actions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogErrorConsumer implements Consumer<Throwable> {
    public LogErrorConsumer() {}

    public static final LogErrorConsumer instance = new LogErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
