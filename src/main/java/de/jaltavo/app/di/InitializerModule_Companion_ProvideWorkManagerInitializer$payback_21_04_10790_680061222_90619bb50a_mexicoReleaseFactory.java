/*
 * Supplies the WorkManagerInitializer, constructing a new instance with no arguments on every get
 * call.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.worker.WorkManagerInitializer;

public final class InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<WorkManagerInitializer> {
  @Override
  public WorkManagerInitializer get() {
    return new WorkManagerInitializer();
  }

  /**
   * Shares a single factory object; because it stores nothing, every get still yields a separate
   * initializer.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideWorkManagerInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
