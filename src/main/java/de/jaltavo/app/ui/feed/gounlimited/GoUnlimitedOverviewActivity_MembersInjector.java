/*
 * Injects five helper dependencies into a GoUnlimitedOverviewActivity's fields. The constructor
 * stores one provider per dependency. injectMembers then asks each provider for a value and passes
 * it to a static setter that assigns the matching field, in a fixed order. The static setters are
 * public, so the same assignments can also be made directly without a provider.
 */
package de.jaltavo.app.ui.feed.gounlimited;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.util.PeekViewHelper;

import javax.inject.Provider;

public final class GoUnlimitedOverviewActivity_MembersInjector implements MembersInjector<GoUnlimitedOverviewActivity> {
  /**
   * Each provider is held for the injector's lifetime and queried again on every injectMembers
   * call.
   */
  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PeekViewHelper> peekViewHelperProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ReloginHelper> reloginHelperProvider;

  public GoUnlimitedOverviewActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PeekViewHelper> peekViewHelperProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ReloginHelper> reloginHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.peekViewHelperProvider = peekViewHelperProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.reloginHelperProvider = reloginHelperProvider;
  }

  /**
   * Calls get() on every provider once per call, so a provider that creates new objects gives each
   * injected activity its own instances. The fields are set in declaration order: resourceHelper,
   * urlBuilder, peekViewHelper, snackbarHelper, reloginHelper. Values are only assigned, with no
   * null check, so a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(GoUnlimitedOverviewActivity instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectPeekViewHelper(instance, peekViewHelperProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectReloginHelper(instance, reloginHelperProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes. It must match the activity's
   * field path if that field is renamed or moved.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity.resourceHelper")
  public static void injectResourceHelper(GoUnlimitedOverviewActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity.urlBuilder")
  public static void injectUrlBuilder(GoUnlimitedOverviewActivity instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity.peekViewHelper")
  public static void injectPeekViewHelper(GoUnlimitedOverviewActivity instance, PeekViewHelper peekViewHelper) {
    instance.peekViewHelper = peekViewHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity.snackbarHelper")
  public static void injectSnackbarHelper(GoUnlimitedOverviewActivity instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity.reloginHelper")
  public static void injectReloginHelper(GoUnlimitedOverviewActivity instance, ReloginHelper reloginHelper) {
    instance.reloginHelper = reloginHelper;
  }
}
