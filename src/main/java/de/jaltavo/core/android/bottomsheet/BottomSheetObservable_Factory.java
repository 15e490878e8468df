/*
 * Dagger factory whose get builds a new BottomSheetObservable on every call, while create returns
 * one shared factory instance held in a nested holder class.
 */
package de.jaltavo.core.android.bottomsheet;

import dagger.internal.Factory;

public final class BottomSheetObservable_Factory implements Factory<BottomSheetObservable> {
  @Override
  public BottomSheetObservable get() {
    return new BottomSheetObservable();
  }

  public static BottomSheetObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final BottomSheetObservable_Factory INSTANCE = new BottomSheetObservable_Factory();
  }
}
