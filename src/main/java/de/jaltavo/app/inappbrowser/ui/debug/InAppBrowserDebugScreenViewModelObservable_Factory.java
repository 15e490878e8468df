/*
 * Dagger factory for InAppBrowserDebugScreenViewModelObservable, which takes no constructor
 * arguments. Each get() call returns a new observable. InstanceHolder holds the single factory
 * object that callers can share, created when the holder class is first used.
 */
package de.jaltavo.app.inappbrowser.ui.debug;

import dagger.internal.Factory;

public final class InAppBrowserDebugScreenViewModelObservable_Factory implements Factory<InAppBrowserDebugScreenViewModelObservable> {
  @Override
  public InAppBrowserDebugScreenViewModelObservable get() {
    return new InAppBrowserDebugScreenViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final InAppBrowserDebugScreenViewModelObservable_Factory INSTANCE = new InAppBrowserDebugScreenViewModelObservable_Factory();
  }
}
