package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import android.app.Application;
import de.jaltavo.core.ad.AdCacheManager;

import javax.inject.Provider;

/**
 * A new cache manager over the ad SDK's disk cache on each call; the component keeps one.
 */
public final class AdModule_Companion_ProvideAdCacheManagerFactory implements Factory<AdCacheManager> {
    /** Size of the ad SDK's disk cache. */
    public static final int AD_CACHE_SIZE_MB = 10;

    public final Provider<Application> applicationProvider;

    public AdModule_Companion_ProvideAdCacheManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdCacheManager get() {
        return new AdCacheManager(this.applicationProvider.get(), AD_CACHE_SIZE_MB);
    }
}
