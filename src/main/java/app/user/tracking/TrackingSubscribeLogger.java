/*
 * Error consumer that logs a fixed message only. The throwable is discarded, so no stack trace
 * reaches the log.
 */
package app.user.tracking;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class TrackingSubscribeLogger implements Consumer<Throwable> {

    public static final TrackingSubscribeLogger INSTANCE = new TrackingSubscribeLogger();

    @Override
    public final void accept(Throwable ignored) {
        Timber.e("Subscribing to registerTrackingReferenceStream failed");
    }
}
