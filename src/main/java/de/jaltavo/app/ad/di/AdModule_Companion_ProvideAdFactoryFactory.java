package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.core.ad.AdEventParser;
import de.jaltavo.core.ad.AdFactory;

import javax.inject.Provider;

/**
 * A new ad view factory over the provided event parser on each call.
 */
public final class AdModule_Companion_ProvideAdFactoryFactory implements Factory<AdFactory> {
    public final Provider<AdEventParser> adEventParserProvider;

    public AdModule_Companion_ProvideAdFactoryFactory(Provider<AdEventParser> adEventParserProvider) {
        this.adEventParserProvider = adEventParserProvider;
    }

    @Override
    public AdFactory get() {
        return new AdFactory(this.adEventParserProvider.get());
    }
}
