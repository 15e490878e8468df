/*
 * Returns a new RemoveEcKeyInteractor on each get() call, resolving the Application from its
 * provider only at that moment, not at construction.
 */
package de.jaltavo.app.trusteddevices.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveEcKeyInteractor_Factory implements Factory<RemoveEcKeyInteractor> {
    public final Provider<Application> applicationProvider;

    public RemoveEcKeyInteractor_Factory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoveEcKeyInteractor get() {
        return new RemoveEcKeyInteractor(applicationProvider.get());
    }
}
