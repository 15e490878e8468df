/*
 * Returns a new GetEcdsaEncryptionInteractor on each get() call, resolving the Application from
 * its provider only then, so no context is required when the factory itself is constructed.
 */
package de.jaltavo.app.trusteddevices.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEcdsaEncryptionInteractor_Factory implements Factory<GetEcdsaEncryptionInteractor> {
    public final Provider<Application> applicationProvider;

    public GetEcdsaEncryptionInteractor_Factory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetEcdsaEncryptionInteractor get() {
        return new GetEcdsaEncryptionInteractor(applicationProvider.get());
    }
}
