/*
 * Dagger factory that builds a new OauthLoginInteractor on each get call, using the RestApiCore
 * the provider supplies at that moment.
 */
package de.jaltavo.app.ui.login;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;

import javax.inject.Provider;

public final class OauthLoginInteractor_Factory implements Factory<OauthLoginInteractor> {
  public final Provider<RestApiCore> restApiProvider;

  public OauthLoginInteractor_Factory(Provider<RestApiCore> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public OauthLoginInteractor get() {
    return new OauthLoginInteractor(restApiProvider.get());
  }
}
