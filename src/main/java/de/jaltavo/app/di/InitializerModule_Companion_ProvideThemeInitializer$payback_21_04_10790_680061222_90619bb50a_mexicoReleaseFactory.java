/*
 * Supplies the theme initializer, building a new one with no arguments on each get.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.ThemeInitializer;

public final class InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<ThemeInitializer> {
  @Override
  public ThemeInitializer get() {
    return new ThemeInitializer();
  }

  /**
   * One factory serves all callers; it keeps no state, so each get returns a newly built
   * initializer.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideThemeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
