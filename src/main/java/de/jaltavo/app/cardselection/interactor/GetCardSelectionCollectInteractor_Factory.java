/*
 * Dagger factory that builds GetCardSelectionCollectInteractor around a card-selection repository
 * taken from a provider.
 */
package de.jaltavo.app.cardselection.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.cardselection.repository.CardSelectionRepository;

import javax.inject.Provider;

public final class GetCardSelectionCollectInteractor_Factory implements Factory {
  public final Provider<CardSelectionRepository> repositoryProvider;

  public GetCardSelectionCollectInteractor_Factory(
      Provider<CardSelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The repository is fetched from the provider on each call, so a new interactor gets whatever
    // instance that provider's scope gives.
    return new GetCardSelectionCollectInteractor(repositoryProvider.get());
  }
}
