package de.jaltavo.core.android.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model and injects a new observable into it.
 */
public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  private final Provider<BottomSheetObservable> observableProvider;

  public BottomSheetViewModel_Factory(Provider<BottomSheetObservable> observableProvider) {
    this.observableProvider = observableProvider;
  }

  @Override
  public BottomSheetViewModel get() {
    BottomSheetViewModel instance = new BottomSheetViewModel();
    instance.injectObservable(observableProvider.get());
    return instance;
  }

  public static BottomSheetViewModel_Factory create(Provider<BottomSheetObservable> observableProvider) {
    return new BottomSheetViewModel_Factory(observableProvider);
  }
}
