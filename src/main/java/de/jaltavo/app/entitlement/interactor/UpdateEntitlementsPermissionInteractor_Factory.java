/*
 * Produces an UpdateEntitlementsPermissionInteractor on each get() call from transformers, REST
 * core and user manager providers. No interactor is stored, so repeated calls create separate
 * instances whose shared dependencies depend on how the providers are scoped.
 */
package de.jaltavo.app.entitlement.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class UpdateEntitlementsPermissionInteractor_Factory implements Factory<UpdateEntitlementsPermissionInteractor> {
  public final Provider<Transformers> transformersProvider;

  public final Provider<RestApiCore> restApiCoreProvider;

  public final Provider<UserManager> userManagerProvider;

  public UpdateEntitlementsPermissionInteractor_Factory(
      Provider<Transformers> transformersProvider, Provider<RestApiCore> restApiCoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.transformersProvider = transformersProvider;
    this.restApiCoreProvider = restApiCoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UpdateEntitlementsPermissionInteractor get() {
    // Transformers come first here, then REST core and user manager, matching this interactor's
    // constructor rather than the order of the permission-and-email factory.
    return new UpdateEntitlementsPermissionInteractor(transformersProvider.get(), restApiCoreProvider.get(), userManagerProvider.get());
  }
}
