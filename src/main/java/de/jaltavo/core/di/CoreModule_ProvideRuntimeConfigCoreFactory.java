/*
 * Supplies RuntimeConfig<CoreConfig> straight from CoreModule.INSTANCE with no inputs, so the
 * factory holds no state and is shared through a holder class.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.CoreConfig;
import de.jaltavo.core.config.RuntimeConfig;

import java.util.Objects;

public final class CoreModule_ProvideRuntimeConfigCoreFactory implements Factory<RuntimeConfig<CoreConfig>> {
  @Override
  public RuntimeConfig<CoreConfig> get() {
    return provideRuntimeConfigCore();
  }

  public static CoreModule_ProvideRuntimeConfigCoreFactory create() {
    // Every create() call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeConfig<CoreConfig> provideRuntimeConfigCore() {
    return Objects.requireNonNull(CoreModule.INSTANCE.provideRuntimeConfigCore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, by JVM class initialization.
     */
    private static final CoreModule_ProvideRuntimeConfigCoreFactory INSTANCE = new CoreModule_ProvideRuntimeConfigCoreFactory();

    private InstanceHolder() {}
  }
}
