/*
 * Dagger factory that builds an AdService from the AdCacheManager its provider yields when get()
 * runs.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.AdService;
import de.jaltavo.core.ad.AdCacheManager;

import javax.inject.Provider;

/**
 * A new AdService over the provided cache manager on each call.
 */
public final class AdModule_Companion_ProvideAdServiceFactory implements Factory<AdService> {
    public final Provider<AdCacheManager> adCacheManagerProvider;

    public AdModule_Companion_ProvideAdServiceFactory(Provider<AdCacheManager> adCacheManagerProvider) {
        this.adCacheManagerProvider = adCacheManagerProvider;
    }

    @Override
    public AdService get() {
        // Nothing is stored between calls, so two calls give two separate services.
        return new AdService(this.adCacheManagerProvider.get());
    }
}
