/*
 * Dagger factory that builds GetUserAgentInteractor from three providers: the Application, the
 * InAppBrowserConfig and the StorageManager. The constructor only stores the providers. Each get()
 * call resolves all three, left to right in that order, and passes them to a newly constructed
 * interactor. It never returns an earlier instance.
 */
package de.jaltavo.app.inappbrowser.interactor;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.inappbrowser.InAppBrowserConfig;
import de.jaltavo.core.storage.StorageManager;

import javax.inject.Provider;

public final class GetUserAgentInteractor_Factory implements Factory<GetUserAgentInteractor> {
  public final Provider<Application> applicationProvider;

  public final Provider<InAppBrowserConfig> inAppBrowserConfigProvider;

  public final Provider<StorageManager> storageManagerProvider;

  public GetUserAgentInteractor_Factory(Provider<Application> applicationProvider,
      Provider<InAppBrowserConfig> inAppBrowserConfigProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppBrowserConfigProvider = inAppBrowserConfigProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetUserAgentInteractor get() {
    return new GetUserAgentInteractor(applicationProvider.get(), inAppBrowserConfigProvider.get(), storageManagerProvider.get());
  }
}
