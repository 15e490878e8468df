/*
 * Creates a MapMemberDataFromBackendInteractor around a DateConverter pulled from its provider on
 * every get call, so each call returns a new mapper instance.
 */
package de.jaltavo.app.account.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.DateConverter;

import javax.inject.Provider;

public final class MapMemberDataFromBackendInteractor_Factory implements Factory {
  public final Provider<DateConverter> dateConverterProvider;

  public MapMemberDataFromBackendInteractor_Factory(
      Provider<DateConverter> dateConverterProvider) {
    this.dateConverterProvider = dateConverterProvider;
  }

  @Override
  public Object get() {
    return new MapMemberDataFromBackendInteractor(dateConverterProvider.get());
  }
}
