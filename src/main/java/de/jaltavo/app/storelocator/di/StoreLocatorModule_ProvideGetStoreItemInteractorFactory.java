/*
 * Supplies GetStoreItemInteractor to the store locator graph. The two providers are stored as
 * given in public final fields, and both are resolved only inside get, then passed in constructor
 * order: application first, URL builder second.
 */
package de.jaltavo.app.storelocator.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor;
import de.jaltavo.core.network.UrlBuilder;

import javax.inject.Provider;

/**
 * Builds a new interactor from the application and URL builder on each get(); the component caches
 * it.
 */
public final class StoreLocatorModule_ProvideGetStoreItemInteractorFactory implements Factory<GetStoreItemInteractor> {
  public final Provider<Application> applicationProvider;

  public final Provider<UrlBuilder> urlBuilderProvider;

  public StoreLocatorModule_ProvideGetStoreItemInteractorFactory(
      Provider<Application> applicationProvider, Provider<UrlBuilder> urlBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public GetStoreItemInteractor get() {
    return new GetStoreItemInteractor(applicationProvider.get(), urlBuilderProvider.get());
  }
}
