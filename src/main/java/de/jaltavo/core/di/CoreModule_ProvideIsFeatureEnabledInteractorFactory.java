/*
 * Provides IsFeatureEnabledInteractor by resolving a FeatureManager and passing it to
 * CoreModule.INSTANCE; the result must be non-null.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.feature.FeatureManager;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideIsFeatureEnabledInteractorFactory implements Factory<IsFeatureEnabledInteractor> {
  /**
   * Takes the same single FeatureManager provider as the factory for SetFeatureEnabledInteractor.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  public CoreModule_ProvideIsFeatureEnabledInteractorFactory(
      Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsFeatureEnabledInteractor get() {
    // Each call resolves FeatureManager again before invoking the module.
    return provideIsFeatureEnabledInteractor(featureManagerProvider.get());
  }

  public static CoreModule_ProvideIsFeatureEnabledInteractorFactory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new CoreModule_ProvideIsFeatureEnabledInteractorFactory(featureManagerProvider);
  }

  public static IsFeatureEnabledInteractor provideIsFeatureEnabledInteractor(
      FeatureManager featureManager) {
    // Throws a NullPointerException with the message if the module yields null.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideIsFeatureEnabledInteractor(featureManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
