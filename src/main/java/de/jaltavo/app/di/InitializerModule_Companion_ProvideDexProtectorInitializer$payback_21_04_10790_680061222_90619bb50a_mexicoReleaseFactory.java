/*
 * Supplies its initializer by constructing a new instance, with no arguments, on every get call.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.DexProtectorInitializer;

public final class InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<DexProtectorInitializer> {
  @Override
  public DexProtectorInitializer get() {
    return new DexProtectorInitializer();
  }

  /**
   * INSTANCE offers a single reusable factory; it holds no fields, so sharing it does not share
   * the initializers it creates.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideDexProtectorInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
