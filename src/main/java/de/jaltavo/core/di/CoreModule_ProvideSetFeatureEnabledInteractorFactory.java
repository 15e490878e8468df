/*
 * Provides SetFeatureEnabledInteractor by resolving a FeatureManager and handing it to
 * CoreModule.INSTANCE, refusing a null result.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.feature.FeatureManager;
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideSetFeatureEnabledInteractorFactory implements Factory<SetFeatureEnabledInteractor> {
  /**
   * Only the provider is stored; the FeatureManager itself is fetched at each get() call.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  public CoreModule_ProvideSetFeatureEnabledInteractorFactory(
      Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public SetFeatureEnabledInteractor get() {
    // Each call repeats both the provider lookup and the module call.
    return provideSetFeatureEnabledInteractor(featureManagerProvider.get());
  }

  public static CoreModule_ProvideSetFeatureEnabledInteractorFactory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new CoreModule_ProvideSetFeatureEnabledInteractorFactory(featureManagerProvider);
  }

  public static SetFeatureEnabledInteractor provideSetFeatureEnabledInteractor(
      FeatureManager featureManager) {
    // A null from the module throws a NullPointerException with this message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideSetFeatureEnabledInteractor(featureManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
