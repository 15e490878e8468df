/*
 * Builds an ErrorCommand from six collaborators: a TrackerDelegate, NetworkUtils, the
 * LogoutSubject, a SnackbarManager, a ReloginSubject and a ResourceHelper. The providers are kept
 * unresolved, and all six are fetched at each get(). They are then passed to
 * CoreReactiveModule.INSTANCE rather than CoreModule. The argument order is fixed across the
 * constructor, create and provideErrorCommand, so changing the dependency list means editing all
 * three together. A null result is rejected with a NullPointerException.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginSubject;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.util.networking.NetworkUtils;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreReactiveModule_ProvideErrorCommandFactory implements Factory<ErrorCommand> {
  /**
   * There is one provider per module parameter, and none is resolved until get() runs.
   */
  private final Provider<TrackerDelegate> trackerDelegateProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LogoutSubject> logoutSubjectProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<ReloginSubject> reloginSubjectProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  public CoreReactiveModule_ProvideErrorCommandFactory(
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<LogoutSubject> logoutSubjectProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ReloginSubject> reloginSubjectProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.logoutSubjectProvider = logoutSubjectProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.reloginSubjectProvider = reloginSubjectProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ErrorCommand get() {
    // Providers are asked left to right, from the tracker delegate first to the resource helper
    // last. An exception from any of them stops the call before the module is reached.
    return provideErrorCommand(trackerDelegateProvider.get(), networkUtilsProvider.get(), logoutSubjectProvider.get(), snackbarManagerProvider.get(), reloginSubjectProvider.get(), resourceHelperProvider.get());
  }

  public static CoreReactiveModule_ProvideErrorCommandFactory create(
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<LogoutSubject> logoutSubjectProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ReloginSubject> reloginSubjectProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new CoreReactiveModule_ProvideErrorCommandFactory(trackerDelegateProvider, networkUtilsProvider, logoutSubjectProvider, snackbarManagerProvider, reloginSubjectProvider, resourceHelperProvider);
  }

  public static ErrorCommand provideErrorCommand(TrackerDelegate trackerDelegate,
      NetworkUtils networkUtils, LogoutSubject logoutSubject, SnackbarManager snackbarManager,
      ReloginSubject reloginSubject, ResourceHelper resourceHelper) {
    // This static form takes values that are already resolved; the module's return is checked so
    // that null never reaches the places it is injected.
    return Objects.requireNonNull(CoreReactiveModule.INSTANCE.provideErrorCommand(trackerDelegate, networkUtils, logoutSubject, snackbarManager, reloginSubject, resourceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
