/*
 * Dagger factory that builds GetBarcodeStringInteractor from four providers: user manager, network
 * utilities, REST API core and environment. Each provider is kept unresolved and is only asked for
 * its value when get() runs, so creating the factory does not create those dependencies.
 */
package de.jaltavo.app.cardselection.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.networking.NetworkUtils;

import javax.inject.Provider;

public final class GetBarcodeStringInteractor_Factory implements Factory {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<RestApiCore> restApiCoreProvider;

  public final Provider<Environment> environmentProvider;

  /**
   * get() hands the four provider values to the interactor in this same order, so the order here
   * must match the interactor's constructor.
   */
  public GetBarcodeStringInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RestApiCore> restApiCoreProvider,
      Provider<Environment> environmentProvider) {
    this.userManagerProvider = userManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.restApiCoreProvider = restApiCoreProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Object get() {
    // A new interactor is created on each call; whether its dependencies are shared follows each
    // provider's own scope.
    return new GetBarcodeStringInteractor(userManagerProvider.get(), networkUtilsProvider.get(), restApiCoreProvider.get(), environmentProvider.get());
  }
}
