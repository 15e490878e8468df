/*
 * Creates a GetTrustedDevicesEmailFeedbackIntentInteractor, which takes no dependencies, returning
 * a new instance on every get() call.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

public final class GetTrustedDevicesEmailFeedbackIntentInteractor_Factory implements Factory<GetTrustedDevicesEmailFeedbackIntentInteractor> {
    @Override
    public GetTrustedDevicesEmailFeedbackIntentInteractor get() {
        return new GetTrustedDevicesEmailFeedbackIntentInteractor();
    }

    /**
     * The JVM creates INSTANCE the first time this holder class is accessed, giving one shared
     * factory.
     */
    public static final class InstanceHolder {
        public static final GetTrustedDevicesEmailFeedbackIntentInteractor_Factory INSTANCE = new GetTrustedDevicesEmailFeedbackIntentInteractor_Factory();
    }
}
