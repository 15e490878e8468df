/*
 * Creates an IsValidPhoneNumberInteractor with no dependencies; InstanceHolder provides one shared
 * factory, which the JVM creates lazily on first access.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

public final class IsValidPhoneNumberInteractor_Factory implements Factory<IsValidPhoneNumberInteractor> {
    @Override
    public IsValidPhoneNumberInteractor get() {
        return new IsValidPhoneNumberInteractor();
    }

    public static final class InstanceHolder {
        public static final IsValidPhoneNumberInteractor_Factory INSTANCE = new IsValidPhoneNumberInteractor_Factory();
    }
}
