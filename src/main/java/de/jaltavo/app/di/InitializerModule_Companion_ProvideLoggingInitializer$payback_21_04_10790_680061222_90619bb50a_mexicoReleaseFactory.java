/*
 * Supplies the logging initializer, constructing a new one with no arguments on every get.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.LoggingInitializer;

public final class InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<LoggingInitializer> {
  @Override
  public LoggingInitializer get() {
    return new LoggingInitializer();
  }

  /**
   * A single shared factory; since it holds no state, each get call still returns its own new
   * initializer.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideLoggingInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
