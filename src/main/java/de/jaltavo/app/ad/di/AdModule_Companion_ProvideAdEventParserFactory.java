/*
 * Supplies AdEventParser instances to the dependency graph. Each get() takes a JsonSerializer from
 * the held provider and passes it to a freshly built parser.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.core.ad.AdEventParser;
import de.jaltavo.core.serialization.json.JsonSerializer;

import javax.inject.Provider;

/**
 * A new parser of the ad SDK's events on each call.
 */
public final class AdModule_Companion_ProvideAdEventParserFactory implements Factory<AdEventParser> {
    public final Provider<JsonSerializer> jsonSerializerProvider;

    public AdModule_Companion_ProvideAdEventParserFactory(Provider<JsonSerializer> jsonSerializerProvider) {
        this.jsonSerializerProvider = jsonSerializerProvider;
    }

    @Override
    public AdEventParser get() {
        // The serializer is fetched at call time, so the parser gets whatever the provider yields
        // at that moment.
        return new AdEventParser(this.jsonSerializerProvider.get());
    }
}
