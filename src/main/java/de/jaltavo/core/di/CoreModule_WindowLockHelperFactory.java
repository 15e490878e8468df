/*
 * Supplies a WindowLockHelper from CoreModule.INSTANCE.windowLockHelper() with no inputs, so
 * create() hands out one shared factory instance.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.ui.util.WindowLockHelper;

import java.util.Objects;

public final class CoreModule_WindowLockHelperFactory implements Factory<WindowLockHelper> {
  @Override
  public WindowLockHelper get() {
    return windowLockHelper();
  }

  public static CoreModule_WindowLockHelperFactory create() {
    // Always returns the holder's single instance.
    return InstanceHolder.INSTANCE;
  }

  public static WindowLockHelper windowLockHelper() {
    return Objects.requireNonNull(CoreModule.INSTANCE.windowLockHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder, as guaranteed by JVM class initialization.
     */
    private static final CoreModule_WindowLockHelperFactory INSTANCE = new CoreModule_WindowLockHelperFactory();

    private InstanceHolder() {}
  }
}
