/*
 * Implements Dagger's MembersInjector for FingerprintTile with five Providers. Three serve the
 * AbstractTile fields, written through AbstractTile_MembersInjector. The other two serve
 * FingerprintTile's biometrics interactors, written through the static setters here. The
 * ErrorCommand Provider is passed on unresolved, and the rest are resolved with get() once per
 * injection.
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.reactive.commands.ErrorCommand;

import javax.inject.Provider;

public final class FingerprintTile_MembersInjector implements MembersInjector<FingerprintTile> {
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<IsBiometricFeatureEnabledInteractor> isFeatureEnabledProvider;

  private final Provider<CanUseBiometricsInteractor> canUseBiometricsProvider;

  /**
   * Argument order matches the field order, base-class dependencies first.
   */
  public FingerprintTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<IsBiometricFeatureEnabledInteractor> isFeatureEnabledProvider,
      Provider<CanUseBiometricsInteractor> canUseBiometricsProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.canUseBiometricsProvider = canUseBiometricsProvider;
  }

  @Override
  public void injectMembers(FingerprintTile instance) {
    // Base-class fields go first. The two interactors set afterwards are the ones FingerprintTile
    // consults on every window focus gain.
    AbstractTile_MembersInjector.injectErrorCommandProvider(instance, errorCommandProvider);
    AbstractTile_MembersInjector.injectTileManager(instance, tileManagerProvider.get());
    AbstractTile_MembersInjector.injectFeedConfig(instance, feedConfigProvider.get());
    injectIsFeatureEnabled(instance, isFeatureEnabledProvider.get());
    injectCanUseBiometrics(instance, canUseBiometricsProvider.get());
  }

  /**
   * Each setter assigns one public field and can be called directly, without building the
   * injector.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.FingerprintTile.isFeatureEnabled")
  public static void injectIsFeatureEnabled(FingerprintTile instance, IsBiometricFeatureEnabledInteractor isFeatureEnabled) {
    instance.isFeatureEnabled = isFeatureEnabled;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.FingerprintTile.canUseBiometrics")
  public static void injectCanUseBiometrics(FingerprintTile instance, CanUseBiometricsInteractor canUseBiometrics) {
    instance.canUseBiometrics = canUseBiometrics;
  }
}
