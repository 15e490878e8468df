/*
 * Dagger factory that creates a new ChangeSecretViewModelObservable on each get() call. It needs
 * no providers, and InstanceHolder keeps one shared factory instance.
 */
package de.jaltavo.app.account.ui.changesecret;

import dagger.internal.Factory;

/**
 * Factory that creates {@link ChangeSecretViewModelObservable} instances.
 */
public final class ChangeSecretViewModelObservable_Factory implements Factory {

    @Override
    public Object get() {
        return new ChangeSecretViewModelObservable();
    }

    public static final class InstanceHolder {

        public static final ChangeSecretViewModelObservable_Factory INSTANCE = new ChangeSecretViewModelObservable_Factory();
    }
}
