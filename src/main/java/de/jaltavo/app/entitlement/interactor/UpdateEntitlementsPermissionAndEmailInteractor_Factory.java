/*
 * Builds an UpdateEntitlementsPermissionAndEmailInteractor each time get() is called, pulling a
 * request generator, REST core and user manager from the providers given to the constructor. The
 * factory holds only providers, never a built interactor, so callers receive a fresh instance per
 * call.
 */
package de.jaltavo.app.entitlement.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RequestGenerator;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class UpdateEntitlementsPermissionAndEmailInteractor_Factory implements Factory<UpdateEntitlementsPermissionAndEmailInteractor> {
  public final Provider<RequestGenerator> requestGeneratorProvider;

  public final Provider<RestApiCore> restApiCoreProvider;

  public final Provider<UserManager> userManagerProvider;

  public UpdateEntitlementsPermissionAndEmailInteractor_Factory(
      Provider<RequestGenerator> requestGeneratorProvider,
      Provider<RestApiCore> restApiCoreProvider, Provider<UserManager> userManagerProvider) {
    this.requestGeneratorProvider = requestGeneratorProvider;
    this.restApiCoreProvider = restApiCoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UpdateEntitlementsPermissionAndEmailInteractor get() {
    // The order here is request generator, REST core, user manager, which must match the
    // interactor constructor; it differs from the order used by the sibling permission-only
    // factory.
    return new UpdateEntitlementsPermissionAndEmailInteractor(requestGeneratorProvider.get(), restApiCoreProvider.get(), userManagerProvider.get());
  }
}
