/*
 * Creates DebugService objects, a new one on every get. The shared INSTANCE lets callers reuse one
 * factory that keeps no state.
 */
package de.jaltavo.app.debug.di;

import dagger.internal.Factory;

import de.jaltavo.app.debug.DebugService;

public final class DebugModule_ProvideDebugServiceFactory implements Factory<DebugService> {
  @Override
  public DebugService get() {
    return new DebugService();
  }

  public static final class InstanceHolder {
    public static final DebugModule_ProvideDebugServiceFactory INSTANCE = new DebugModule_ProvideDebugServiceFactory();
  }
}
