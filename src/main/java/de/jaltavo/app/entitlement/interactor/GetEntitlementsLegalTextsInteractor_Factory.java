/*
 * Creates a GetEntitlementsLegalTextsInteractor on each get() call from three providers held in
 * public final fields. Nothing is cached here, so every call yields a fresh interactor; whether
 * the user manager, transformers and REST core behind it are shared is up to their providers.
 */
package de.jaltavo.app.entitlement.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class GetEntitlementsLegalTextsInteractor_Factory implements Factory<GetEntitlementsLegalTextsInteractor> {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<Transformers> transformersProvider;

  public final Provider<RestApiCore> restApiCoreProvider;

  public GetEntitlementsLegalTextsInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<Transformers> transformersProvider, Provider<RestApiCore> restApiCoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.transformersProvider = transformersProvider;
    this.restApiCoreProvider = restApiCoreProvider;
  }

  @Override
  public GetEntitlementsLegalTextsInteractor get() {
    // Arguments follow the constructor's order: user manager, transformers, REST core. Reordering
    // them here would mismatch the parameter types.
    return new GetEntitlementsLegalTextsInteractor(userManagerProvider.get(), transformersProvider.get(), restApiCoreProvider.get());
  }
}
