/*
 * Action that does nothing, kept as one shared stateless instance.
 */
package app.feed.legacy.permission;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
  public static final EmptyAction instance=new EmptyAction();

  @Override
  public final void run() {
  }
}
