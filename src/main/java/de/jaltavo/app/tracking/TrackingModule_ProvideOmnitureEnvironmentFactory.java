/*
 * Dagger factory that builds a RuntimeConfig<OmnitureEnvironment> already holding an environment
 * whose country code comes from the loaded loyalty program.
 */
package de.jaltavo.app.tracking;

import dagger.internal.Factory;

import de.jaltavo.core.config.OptionalConfig;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class TrackingModule_ProvideOmnitureEnvironmentFactory implements Factory<RuntimeConfig<OmnitureEnvironment>> {
  public final Provider<GetLoyaltyProgramInteractor> interactorProvider;

  public TrackingModule_ProvideOmnitureEnvironmentFactory(
      Provider<GetLoyaltyProgramInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RuntimeConfig<OmnitureEnvironment> get() {
    // subscribeOn(Schedulers.io()) below runs the load on an io thread while the calling thread
    // waits in blockingGet; a load error surfaces as an exception thrown from get().
    GetLoyaltyProgramInteractor interactor = interactorProvider.get();
    // A fresh config per get() call; its value is filled in below before it is returned.
    RuntimeConfig<OmnitureEnvironment> config = new RuntimeConfig<>();
    // Blocks until the loyalty program is loaded to read its country code
    String dynamicCountryCode = ((LoyaltyProgram) interactor.loadLoyaltyProgram(false).subscribeOn(Schedulers.io()).blockingGet()).getDynamicCountryCode();
    OmnitureEnvironment environment = new OmnitureEnvironment(dynamicCountryCode);
    // Publishes the environment, wrapped in OptionalConfig, on the config's subject, so the
    // returned config already carries a value.
    config.subject.onNext(new OptionalConfig<>(environment));
    return config;
  }
}
