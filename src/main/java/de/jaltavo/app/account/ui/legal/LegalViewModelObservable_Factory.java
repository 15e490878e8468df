/*
 * Dagger factory that builds a new LegalViewModelObservable on every get() call. It takes no
 * providers, and InstanceHolder holds one shared factory.
 */
package de.jaltavo.app.account.ui.legal;

import dagger.internal.Factory;

/**
 * Factory that creates {@link LegalViewModelObservable} instances.
 */
public final class LegalViewModelObservable_Factory implements Factory {

    @Override
    public Object get() {
        return new LegalViewModelObservable();
    }

    public static final class InstanceHolder {

        public static final LegalViewModelObservable_Factory INSTANCE = new LegalViewModelObservable_Factory();
    }
}
