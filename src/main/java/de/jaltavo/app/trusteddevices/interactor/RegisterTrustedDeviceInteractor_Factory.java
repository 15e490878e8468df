/*
 * Builds a RegisterTrustedDeviceInteractor from the user manager, REST client, device name
 * interactor and JSON serializer. The device name dependency is the dependency-free interactor
 * that GetDeviceNameInteractor_Factory produces.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.serialization.json.JsonSerializer;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class RegisterTrustedDeviceInteractor_Factory implements Factory<RegisterTrustedDeviceInteractor> {
    public final Provider<UserManager> userManagerProvider;

    public final Provider<RestApiClient> restApiClientProvider;

    public final Provider<GetDeviceNameInteractor> getDeviceNameInteractorProvider;

    public final Provider<JsonSerializer> jsonSerializerProvider;

    public RegisterTrustedDeviceInteractor_Factory(final Provider<UserManager> userManagerProvider,
        final Provider<RestApiClient> restApiClientProvider,
        final Provider<GetDeviceNameInteractor> getDeviceNameInteractorProvider,
        final Provider<JsonSerializer> jsonSerializerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.restApiClientProvider = restApiClientProvider;
        this.getDeviceNameInteractorProvider = getDeviceNameInteractorProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }

    @Override
    public RegisterTrustedDeviceInteractor get() {
        // Resolves the four providers in parameter order and returns a new interactor on every
        // call; no instance is cached here.
        return new RegisterTrustedDeviceInteractor(userManagerProvider.get(), restApiClientProvider.get(), getDeviceNameInteractorProvider.get(), jsonSerializerProvider.get());
    }
}
