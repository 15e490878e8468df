/*
 * Stateless Rx error consumer that logs each received Throwable through Timber at error level.
 */
package app.ui.debug.events;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
