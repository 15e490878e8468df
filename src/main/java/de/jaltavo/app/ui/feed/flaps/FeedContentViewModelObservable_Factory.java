/*
 * Builds a new FeedContentViewModelObservable on each get() call. It resolves the partner-context
 * coordinator, helping-hand coordinator, resource helper and application providers in that order,
 * then passes the values straight to the constructor.
 */
package de.jaltavo.app.ui.feed.flaps;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

/**
 * Factory that creates {@link FeedContentViewModelObservable} instances.
 */
public final class FeedContentViewModelObservable_Factory implements Factory<FeedContentViewModelObservable> {
  /**
   * Each provider is stored unresolved, so its value is fetched at every get() call rather than
   * when the factory is built.
   */
  public final Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider;

  public final Provider<PartnerContextHelpingHandCoordinator> helpingHandCoordinatorProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Application> applicationProvider;

  public FeedContentViewModelObservable_Factory(
      Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider,
      Provider<PartnerContextHelpingHandCoordinator> helpingHandCoordinatorProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Application> applicationProvider) {
    this.partnerContextCoordinatorProvider = partnerContextCoordinatorProvider;
    this.helpingHandCoordinatorProvider = helpingHandCoordinatorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedContentViewModelObservable get() {
    // The argument order must match the constructor's parameters. Java evaluates the arguments
    // left to right, so a provider that throws stops the later ones from being resolved.
    return new FeedContentViewModelObservable(partnerContextCoordinatorProvider.get(), helpingHandCoordinatorProvider.get(), resourceHelperProvider.get(), applicationProvider.get());
  }
}
