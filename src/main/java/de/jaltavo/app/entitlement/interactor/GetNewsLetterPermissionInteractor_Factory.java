/*
 * Supplies GetNewsLetterPermissionInteractor instances by resolving the entitlements interactor
 * and the entitlement setting from their providers on every get() call. The factory keeps no
 * instance of its own, so each call yields a new interactor.
 */
package de.jaltavo.app.entitlement.interactor;

import dagger.internal.Factory;

import de.jaltavo.app.entitlement.EntitlementSetting;
import de.jaltavo.core.interactor.GetEntitlementsInteractor;

import javax.inject.Provider;

public final class GetNewsLetterPermissionInteractor_Factory implements Factory<GetNewsLetterPermissionInteractor> {
  public final Provider<GetEntitlementsInteractor> getEntitlementsInteractorProvider;

  public final Provider<EntitlementSetting> entitlementSettingProvider;

  public GetNewsLetterPermissionInteractor_Factory(
      Provider<GetEntitlementsInteractor> getEntitlementsInteractorProvider,
      Provider<EntitlementSetting> entitlementSettingProvider) {
    this.getEntitlementsInteractorProvider = getEntitlementsInteractorProvider;
    this.entitlementSettingProvider = entitlementSettingProvider;
  }

  @Override
  public GetNewsLetterPermissionInteractor get() {
    // Both providers are queried at this point, not at construction, so values bound later are
    // still picked up.
    return new GetNewsLetterPermissionInteractor(getEntitlementsInteractorProvider.get(), entitlementSettingProvider.get());
  }
}
