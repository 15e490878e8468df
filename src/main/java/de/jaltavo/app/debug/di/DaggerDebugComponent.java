package de.jaltavo.app.debug.di;

import dagger.internal.DoubleCheck;

import de.jaltavo.app.debug.DebugService;

import javax.inject.Provider;

public final class DaggerDebugComponent implements DebugComponent {
  public static final int componentId = 0;

  public Provider<DebugService> debugServiceProvider;

  public DaggerDebugComponent() {
    // Must run in the constructor so the provider is set before getDebugService is first called.
    initialize();
  }

  private void initialize() {
    // DoubleCheck caches the first DebugService, so every later get returns that same instance.
    this.debugServiceProvider = DoubleCheck.provider(DebugModule_ProvideDebugServiceFactory.InstanceHolder.INSTANCE);
  }

  @Override
  public DebugService getDebugService() {
    return debugServiceProvider.get();
  }

  public static final class Factory implements DebugComponent.Factory {
  }
}
