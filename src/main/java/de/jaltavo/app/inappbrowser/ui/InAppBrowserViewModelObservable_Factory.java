/*
 * Dagger factory for InAppBrowserViewModelObservable, which needs no dependencies. get()
 * constructs a new observable on each call, and InstanceHolder keeps one shared factory instance.
 */
package de.jaltavo.app.inappbrowser.ui;

import dagger.internal.Factory;

public final class InAppBrowserViewModelObservable_Factory implements Factory<InAppBrowserViewModelObservable> {
  @Override
  public InAppBrowserViewModelObservable get() {
    return new InAppBrowserViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final InAppBrowserViewModelObservable_Factory INSTANCE = new InAppBrowserViewModelObservable_Factory();
  }
}
