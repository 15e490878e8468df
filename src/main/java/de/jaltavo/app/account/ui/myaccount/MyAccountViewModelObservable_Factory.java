/*
 * Builds MyAccountViewModelObservable objects for Dagger from three providers held in public final
 * fields: a build version, a can-use-biometrics interactor and an is-biometric-feature-enabled
 * interactor. The constructor only stores the providers, and nothing is resolved until get() runs.
 */
package de.jaltavo.app.account.ui.myaccount;

import dagger.internal.Factory;

import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;

import javax.inject.Provider;

/**
 * Factory that creates {@link MyAccountViewModelObservable} instances.
 */
public final class MyAccountViewModelObservable_Factory implements Factory {

    public final Provider<BuildVersion> buildVersionProvider;
    public final Provider<CanUseBiometricsInteractor> canUseBiometricsInteractorProvider;
    public final Provider<IsBiometricFeatureEnabledInteractor> isBiometricFeatureEnabledInteractorProvider;

    public MyAccountViewModelObservable_Factory(Provider<BuildVersion> buildVersionProvider, Provider<CanUseBiometricsInteractor> canUseBiometricsInteractorProvider, Provider<IsBiometricFeatureEnabledInteractor> isBiometricFeatureEnabledInteractorProvider) {

        this.buildVersionProvider = buildVersionProvider;
        this.canUseBiometricsInteractorProvider = canUseBiometricsInteractorProvider;
        this.isBiometricFeatureEnabledInteractorProvider = isBiometricFeatureEnabledInteractorProvider;
    }

    @Override
    public Object get() {
        // Each call asks all three providers again and passes their values in constructor order.
        // The new observable is not cached, so repeated calls give separate objects.
        return new MyAccountViewModelObservable(this.buildVersionProvider.get(), this.canUseBiometricsInteractorProvider.get(), this.isBiometricFeatureEnabledInteractorProvider.get());
    }
}
