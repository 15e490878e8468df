/*
 * Builds the push handler list, coupon assignment first and trusted devices second. Constructing
 * each handler makes it inject itself from the AppComponent held by Injector.
 */
package de.jaltavo.app.push.messagehandling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PushMessageManager
{
  public interface OnPushMessageHandledCallback
  {
    void onHandled(boolean success);
  }

  public final List<PushMessageHandler> handlers = new ArrayList<>();

  public PushMessageManager(Context context)
  {
    new Handler(Looper.getMainLooper());
    handlers.add(new CouponAssignmentMessageHandler());
    handlers.add(new TrustedDevicesMessageHandler());
  }
}
