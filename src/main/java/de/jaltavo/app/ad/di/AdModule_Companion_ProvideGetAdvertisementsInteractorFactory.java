/*
 * Dagger factory for GetAdvertisementsInteractor. On every get() it resolves an
 * AdvertisementRepository through its provider and wraps it in a new interactor.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.data.repository.AdvertisementRepository;
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor;

import javax.inject.Provider;

/**
 * A new interactor over the provided repository on each call.
 */
public final class AdModule_Companion_ProvideGetAdvertisementsInteractorFactory implements Factory<GetAdvertisementsInteractor> {
    public final Provider<AdvertisementRepository> advertisementRepositoryProvider;

    public AdModule_Companion_ProvideGetAdvertisementsInteractorFactory(Provider<AdvertisementRepository> advertisementRepositoryProvider) {
        this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    }

    @Override
    public GetAdvertisementsInteractor get() {
        // The repository provider is asked on each call, so whether interactors share one
        // repository depends on what that provider returns.
        return new GetAdvertisementsInteractor(this.advertisementRepositoryProvider.get());
    }
}
