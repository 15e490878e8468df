/*
 * Dagger factory for CardSelectionViewModelObservable. It holds providers for the environment, the
 * resource helper and the card-selection runtime config, and it resolves all three only when get()
 * builds the observable.
 */
package de.jaltavo.app.cardselection.ui;

import dagger.internal.Factory;

import de.jaltavo.app.cardselection.CardSelectionConfig;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.Environment;

import javax.inject.Provider;

public final class CardSelectionViewModelObservable_Factory implements Factory {
  public final Provider<Environment> environmentProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Typed with CardSelectionConfig, this is the config the observable receives as its third
   * constructor argument.
   */
  public final Provider<RuntimeConfig<CardSelectionConfig>> configProvider;

  public CardSelectionViewModelObservable_Factory(Provider<Environment> environmentProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RuntimeConfig<CardSelectionConfig>> configProvider) {
    this.environmentProvider = environmentProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Arguments go in the order environment, resource helper, config; each call builds a new
    // observable.
    return new CardSelectionViewModelObservable(environmentProvider.get(), resourceHelperProvider.get(), configProvider.get());
  }
}
