/*
 * Dagger factory for GetPartnerContextConfigByIdInteractor, which has no dependencies. get()
 * builds a new interactor per call, and InstanceHolder exposes one shared factory created on first
 * use of the holder.
 */
package de.jaltavo.app.interactor;

import dagger.internal.Factory;

public final class GetPartnerContextConfigByIdInteractor_Factory implements Factory<GetPartnerContextConfigByIdInteractor> {
  @Override
  public GetPartnerContextConfigByIdInteractor get() {
    return new GetPartnerContextConfigByIdInteractor();
  }

  public static final class InstanceHolder {
    public static final GetPartnerContextConfigByIdInteractor_Factory INSTANCE = new GetPartnerContextConfigByIdInteractor_Factory();
  }
}
