/*
 * Dagger factory for CardSelectionService. Each get() fetches a CardSelectionMatcher from the held
 * provider and wraps it in a new service. create() is a static entry point that builds the factory
 * from that provider.
 */
package de.jaltavo.app.cardselection.di;

import dagger.internal.Factory;

import de.jaltavo.app.cardselection.CardSelectionService;
import de.jaltavo.app.cardselection.deeplinks.CardSelectionMatcher;

import javax.inject.Provider;

/**
 * Builds a new service around the matcher the provider gives on each get().
 */
public final class CardSelectionModule_ProvideCardSelectionServiceFactory implements Factory<CardSelectionService> {
  public final Provider<CardSelectionMatcher> cardSelectionMatcherProvider;

  public CardSelectionModule_ProvideCardSelectionServiceFactory(
      Provider<CardSelectionMatcher> cardSelectionMatcherProvider) {
    this.cardSelectionMatcherProvider = cardSelectionMatcherProvider;
  }

  @Override
  public CardSelectionService get() {
    return new CardSelectionService(cardSelectionMatcherProvider.get());
  }

  /**
   * Only wraps the constructor. The matcher is not resolved here; that happens later, in get().
   */
  public static CardSelectionModule_ProvideCardSelectionServiceFactory create(
      Provider<CardSelectionMatcher> cardSelectionMatcherProvider) {
    return new CardSelectionModule_ProvideCardSelectionServiceFactory(cardSelectionMatcherProvider);
  }
}
