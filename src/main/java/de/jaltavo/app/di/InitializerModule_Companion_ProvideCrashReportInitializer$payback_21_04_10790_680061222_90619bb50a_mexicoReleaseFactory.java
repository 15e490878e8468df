/*
 * Supplies the crash report initializer by constructing a new one, with no arguments, on each get.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.CrashReportInitializer;

public final class InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<CrashReportInitializer> {
  @Override
  public CrashReportInitializer get() {
    return new CrashReportInitializer();
  }

  /**
   * INSTANCE shares one factory object; because the factory keeps no state, each get still yields
   * a separate initializer.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideCrashReportInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
