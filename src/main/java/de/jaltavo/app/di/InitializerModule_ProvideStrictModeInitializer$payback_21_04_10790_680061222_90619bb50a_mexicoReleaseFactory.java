/*
 * Supplies a StrictModeInitializer built with the fixed arguments false and true. The stored
 * module is only checked for null.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.StrictModeInitializer;

import java.util.Objects;

public final class InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<StrictModeInitializer> {
  public final InitializerModule module;

  public InitializerModule_ProvideStrictModeInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory(
      InitializerModule module) {
    this.module = module;
  }

  @Override
  public StrictModeInitializer get() {
    // A null module makes get throw NullPointerException instead of returning an initializer.
    Objects.requireNonNull(module);
    return new StrictModeInitializer(false, true);
  }
}
