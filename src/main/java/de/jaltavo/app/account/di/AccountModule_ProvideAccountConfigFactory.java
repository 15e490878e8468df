/*
 * Creates a new RuntimeConfig on every get call, with no dependencies. InstanceHolder keeps one
 * shared factory, created when the holder class is first initialized.
 */
package de.jaltavo.app.account.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideAccountConfigFactory implements Factory {
  @Override
  public Object get() {
    return new RuntimeConfig<>();
  }

  public static final class InstanceHolder {
    public static final AccountModule_ProvideAccountConfigFactory INSTANCE = new AccountModule_ProvideAccountConfigFactory();
  }
}
