/*
 * Supplies the emoji initializer, building a fresh instance with no arguments on each get.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.app.initializer.EmojiInitializer;

public final class InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory implements Factory<EmojiInitializer> {
  @Override
  public EmojiInitializer get() {
    return new EmojiInitializer();
  }

  /**
   * Reusing this one factory is harmless because it has no state; every get still constructs a new
   * initializer.
   */
  public static final class InstanceHolder {
    public static final InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory INSTANCE = new InitializerModule_Companion_ProvideEmojiInitializer$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory();
  }
}
