/*
 * Creates a new CopyMemberDataInteractor on each get call, handing it a
 * MapMemberDataToBackendInteractor fetched from its provider at that moment.
 */
package de.jaltavo.app.account.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyMemberDataInteractor_Factory implements Factory {
  public final Provider<MapMemberDataToBackendInteractor> interactorProvider;

  public CopyMemberDataInteractor_Factory(
      Provider<MapMemberDataToBackendInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    return new CopyMemberDataInteractor(interactorProvider.get());
  }
}
