/*
 * Writes one Timber info line per received value and ignores the value; a single shared instance
 * serves every caller.
 */
package app.login.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogoutConsumer implements Consumer {
    public static final LogoutConsumer INSTANCE = new LogoutConsumer();

    @Override
    public final void accept(Object obj) {
        Timber.i("Logout done", new Object[0]);
    }
}
