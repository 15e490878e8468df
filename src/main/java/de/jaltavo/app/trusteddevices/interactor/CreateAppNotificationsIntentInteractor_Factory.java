/*
 * Supplies a new CreateAppNotificationsIntentInteractor on each get() call; the Application
 * provider is not touched until get() runs, so building this factory needs no live application
 * object.
 */
package de.jaltavo.app.trusteddevices.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAppNotificationsIntentInteractor_Factory implements Factory<CreateAppNotificationsIntentInteractor> {
    public final Provider<Application> applicationProvider;

    public CreateAppNotificationsIntentInteractor_Factory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CreateAppNotificationsIntentInteractor get() {
        return new CreateAppNotificationsIntentInteractor(applicationProvider.get());
    }
}
