/*
 * Base for push handlers that name the message types they accept and process a string data map,
 * reporting the outcome through a callback.
 */
package de.jaltavo.app.push.messagehandling;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.di.injector.Injector;

import java.util.Map;

public abstract class PushMessageHandler
{
  /**
   * Field initializers run before the constructor body, so getMessageTypes executes before
   * injectDependencies and must not rely on injected or subclass fields.
   */
  public final String[] messageTypes = getMessageTypes();

  public PushMessageHandler()
  {
    injectDependencies(Injector.INSTANCE.get(AppComponent.class));
  }

  public abstract void injectDependencies(AppComponent component);

  public abstract String[] getMessageTypes();

  public abstract void handleMessage(final Map<String, String> data, final PushMessageManager.OnPushMessageHandledCallback onHandledCallback);
}
