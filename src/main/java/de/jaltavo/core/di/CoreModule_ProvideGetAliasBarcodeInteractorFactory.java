/*
 * Supplies GetAliasBarcodeInteractor instances by taking a RestApiCore from its provider and
 * handing it to CoreModule.INSTANCE, rejecting a null result.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.interactor.GetAliasBarcodeInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideGetAliasBarcodeInteractorFactory implements Factory<GetAliasBarcodeInteractor> {
  private final Provider<RestApiCore> restApiCoreProvider;

  public CoreModule_ProvideGetAliasBarcodeInteractorFactory(
      Provider<RestApiCore> restApiCoreProvider) {
    this.restApiCoreProvider = restApiCoreProvider;
  }

  @Override
  public GetAliasBarcodeInteractor get() {
    // Nothing is cached here: every call fetches RestApiCore again and calls the module method
    // again.
    return provideGetAliasBarcodeInteractor(restApiCoreProvider.get());
  }

  public static CoreModule_ProvideGetAliasBarcodeInteractorFactory create(
      Provider<RestApiCore> restApiCoreProvider) {
    return new CoreModule_ProvideGetAliasBarcodeInteractorFactory(restApiCoreProvider);
  }

  /**
   * Static entry point that needs no factory instance; it throws a NullPointerException with the
   * given message if the module returns null.
   */
  public static GetAliasBarcodeInteractor provideGetAliasBarcodeInteractor(RestApiCore restApiCore) {
    return Objects.requireNonNull(CoreModule.INSTANCE.provideGetAliasBarcodeInteractor(restApiCore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
