/*
 * Error consumer that logs a fixed warning when deleting tile information fails; the received
 * throwable is not included in the log.
 */
package app.feed.legacy.permission;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class DeleteTileErrorLogger implements Consumer<Throwable> {
  public static final DeleteTileErrorLogger instance=new DeleteTileErrorLogger();

  @Override
  public final void accept(final Throwable t) {
    Timber.w("error occurred while deleting tile information.", new Object[0]);
  }
}
