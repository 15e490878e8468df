/*
 * Shared callback that logs at info level whether a remote push message was handled, turning the
 * flag into "successfully" or "unsuccessfully".
 */
package app.push.callbacks;

import de.jaltavo.app.push.messagehandling.PushMessageManager;

import timber.log.Timber;

public final class PushHandledCallback implements PushMessageManager.OnPushMessageHandledCallback {

  public static final PushHandledCallback INSTANCE = new PushHandledCallback();

  @Override public void onHandled(boolean success) {
    Timber.i("Remote Push handled %s", success ? "successfully" : "unsuccessfully");
  }
}
