/*
 * Shared stateless consumer that only writes an info log once logout completes; the emitted value
 * is not used.
 */
package app.login.legacy;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogoutDoneConsumer implements Consumer {
    public static final LogoutDoneConsumer instance = new LogoutDoneConsumer();

    @Override
    public final void accept(Object obj) {
        Timber.i("Logout done", new Object[0]);
    }
}
