/*
 * Supplies the SnackbarManager from CoreModule.INSTANCE without dependencies, using a single
 * shared factory instance.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.ui.snackbar.SnackbarManager;

import java.util.Objects;

public final class CoreModule_ProvideSnackbarManagerFactory implements Factory<SnackbarManager> {
  @Override
  public SnackbarManager get() {
    return provideSnackbarManager();
  }

  public static CoreModule_ProvideSnackbarManagerFactory create() {
    // create() always returns the same holder instance, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarManager provideSnackbarManager() {
    return Objects.requireNonNull(CoreModule.INSTANCE.provideSnackbarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use, when the JVM initializes InstanceHolder.
     */
    private static final CoreModule_ProvideSnackbarManagerFactory INSTANCE = new CoreModule_ProvideSnackbarManagerFactory();

    private InstanceHolder() {}
  }
}
