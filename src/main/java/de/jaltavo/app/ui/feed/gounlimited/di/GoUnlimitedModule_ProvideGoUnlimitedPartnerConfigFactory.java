/*
 * Provides the Go Unlimited partner config as a new, empty RuntimeConfig on each get() call. The
 * module is kept only so it can be null-checked.
 */
package de.jaltavo.app.ui.feed.gounlimited.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;

import java.util.Objects;

public final class GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory implements Factory {

    public final GoUnlimitedModule module;

    public GoUnlimitedModule_ProvideGoUnlimitedPartnerConfigFactory(GoUnlimitedModule goUnlimitedModule) {
        this.module = goUnlimitedModule;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Throws NullPointerException if the factory was built with a null module, before any
        // config is created.
        Objects.requireNonNull(this.module);
        return new RuntimeConfig<>();
    }
}
