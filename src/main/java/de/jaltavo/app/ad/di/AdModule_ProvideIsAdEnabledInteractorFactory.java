/*
 * Dagger factory that hands creation of IsAdEnabledInteractor to a provide method on the AdModule
 * instance it holds. It feeds that method the feature toggle interactor and the ad runtime config
 * taken from its providers.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.AdConfig;
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;

import javax.inject.Provider;

/**
 * Asks the module instance on each call; the component keeps one interactor.
 */
public final class AdModule_ProvideIsAdEnabledInteractorFactory implements Factory<IsAdEnabledInteractor> {
    /**
     * The module whose provideIsAdEnabledInteractor builds the result. That method is an instance
     * member, so the factory must carry the module.
     */
    public final AdModule module;
    public final Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider;
    public final Provider<RuntimeConfig<AdConfig>> adConfigProvider;

    public AdModule_ProvideIsAdEnabledInteractorFactory(AdModule module, Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider,
            Provider<RuntimeConfig<AdConfig>> adConfigProvider) {
        this.module = module;
        this.isFeatureEnabledInteractorProvider = isFeatureEnabledInteractorProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public IsAdEnabledInteractor get() {
        // Both providers are resolved on each call, before the module method runs.
        return module.provideIsAdEnabledInteractor(this.isFeatureEnabledInteractorProvider.get(), this.adConfigProvider.get());
    }
}
