/*
 * Creates a GetDeviceNameInteractor that needs no dependencies. InstanceHolder keeps one factory
 * instance, which the JVM builds lazily the first time that holder class is used.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

public final class GetDeviceNameInteractor_Factory implements Factory<GetDeviceNameInteractor> {
    @Override
    public GetDeviceNameInteractor get() {
        return new GetDeviceNameInteractor();
    }

    public static final class InstanceHolder {
        public static final GetDeviceNameInteractor_Factory INSTANCE = new GetDeviceNameInteractor_Factory();
    }
}
