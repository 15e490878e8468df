/*
 * Lets a Dagger component fill the injectable fields of InAppBrowserActivity: the
 * ViewModelFactory, the InAppBrowserConfig, the URL interceptor, the SnackbarHelper and the
 * connectivity interactor. Each static method writes one field directly, so those fields must stay
 * non-private and reachable from this package, or these assignments stop compiling.
 */
package de.jaltavo.app.inappbrowser.ui;

import dagger.MembersInjector;

import de.jaltavo.app.inappbrowser.InAppBrowserConfig;
import de.jaltavo.app.inappbrowser.interceptor.InAppBrowserUrlInterceptor;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;

/**
 * Dagger members injector for InAppBrowserActivity. injectMembers leaves the instance unchanged;
 * the component sets each field through the static injectors.
 */
public final class InAppBrowserActivity_MembersInjector implements MembersInjector<InAppBrowserActivity> {
  @Override
  public void injectMembers(InAppBrowserActivity instance) {
  }

  /**
   * Assigns the argument to viewModelFactory as given, with no null check, replacing any earlier
   * value. The other four static injectors follow the same one-field pattern.
   */
  public static void injectViewModelFactory(InAppBrowserActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInAppBrowserConfig(InAppBrowserActivity instance, InAppBrowserConfig inAppBrowserConfig) {
    instance.inAppBrowserConfig = inAppBrowserConfig;
  }

  public static void injectInAppBrowserUrlInterceptor(InAppBrowserActivity instance, InAppBrowserUrlInterceptor inAppBrowserUrlInterceptor) {
    instance.inAppBrowserUrlInterceptor = inAppBrowserUrlInterceptor;
  }

  public static void injectSnackbarHelper(InAppBrowserActivity instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }

  public static void injectGetConnectivityInteractor(InAppBrowserActivity instance, GetConnectivityInteractor getConnectivityInteractor) {
    instance.getConnectivityInteractor = getConnectivityInteractor;
  }
}
