/*
 * Builds a new, empty RuntimeConfig for AdConfig on every get call. DaggerAdComponent wraps the
 * shared InstanceHolder factory in DoubleCheck, so the component ends up holding a single config
 * instance.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.AdConfig;
import de.jaltavo.core.config.RuntimeConfig;

public final class AdModule_Companion_ProvideAdConfigFactory implements Factory<RuntimeConfig<AdConfig>> {

    @Override
    public RuntimeConfig<AdConfig> get() {
        return new RuntimeConfig<>();
    }

    public static final class InstanceHolder {
        public static final AdModule_Companion_ProvideAdConfigFactory INSTANCE = new AdModule_Companion_ProvideAdConfigFactory();
    }
}
