/*
 * Dagger factory that builds EnableNfcInteractor from a provider of the NFC manager.
 */
package de.jaltavo.app.cardselection.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager;

import javax.inject.Provider;

public final class EnableNfcInteractor_Factory implements Factory {
  public final Provider<DigitalCardNfcManager> managerProvider;

  public EnableNfcInteractor_Factory(Provider<DigitalCardNfcManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every get(), so whether interactors share one manager depends on
    // that provider's scope.
    return new EnableNfcInteractor(managerProvider.get());
  }
}
