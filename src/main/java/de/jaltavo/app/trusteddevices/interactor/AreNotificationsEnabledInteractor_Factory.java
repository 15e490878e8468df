/*
 * Creates an AreNotificationsEnabledInteractor on every get() call, asking the Application
 * provider at that moment rather than at construction, so the context is looked up lazily each
 * time.
 */
package de.jaltavo.app.trusteddevices.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreNotificationsEnabledInteractor_Factory implements Factory<AreNotificationsEnabledInteractor> {
    public final Provider<Application> applicationProvider;

    public AreNotificationsEnabledInteractor_Factory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AreNotificationsEnabledInteractor get() {
        return new AreNotificationsEnabledInteractor(applicationProvider.get());
    }
}
