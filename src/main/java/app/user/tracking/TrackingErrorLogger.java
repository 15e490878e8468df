/*
 * Error consumer that logs a failed tracking reference registration together with its stack trace.
 */
package app.user.tracking;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class TrackingErrorLogger implements Consumer<Throwable> {

    public static final TrackingErrorLogger INSTANCE = new TrackingErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable, "registerTrackingReferenceStream failed");
    }
}
