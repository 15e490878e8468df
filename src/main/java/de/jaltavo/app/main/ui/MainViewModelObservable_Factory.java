/*
 * Dagger factory for MainViewModelObservable. get() constructs a new observable on each call, and
 * InstanceHolder holds one shared factory instance.
 */
package de.jaltavo.app.main.ui;

import dagger.internal.Factory;

public final class MainViewModelObservable_Factory implements Factory<MainViewModelObservable> {
  @Override
  public MainViewModelObservable get() {
    return new MainViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final MainViewModelObservable_Factory INSTANCE = new MainViewModelObservable_Factory();
  }
}
