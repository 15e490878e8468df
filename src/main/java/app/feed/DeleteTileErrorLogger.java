package app.feed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Class that act as a lambda contract to log a message if deleting operation fails
 */
public final class DeleteTileErrorLogger implements Consumer<Throwable> {

    public static final DeleteTileErrorLogger instance = new DeleteTileErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        // The throwable is dropped, so only the fixed message is logged and the cause is not
        // recorded.
        Timber.w("error occurred while deleting tile information from database", new Object[0]);
    }
}
