/*
 * Dagger Factory for BottomSheetViewModel. create() wraps the observable provider, and get()
 * builds the model through newInstance() and then hands it the observable.
 */
package de.jaltavo.core.android.bottomsheet;

import dagger.internal.Factory;

import de.jaltavo.core.android.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Each get() builds a new view model and gives it a new observable from the provider.
 */
public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  private final Provider<BottomSheetObservable> observableProvider;

  public BottomSheetViewModel_Factory(Provider<BottomSheetObservable> observableProvider) {
    this.observableProvider = observableProvider;
  }

  @Override
  public BottomSheetViewModel get() {
    BottomSheetViewModel instance = newInstance();
    // The model's lateinit observable stays unset until this line, so reading it any earlier
    // throws.
    BaseViewModel_MembersInjector.injectObservable(instance, observableProvider.get());
    return instance;
  }

  public static BottomSheetViewModel_Factory create(Provider<BottomSheetObservable> observableProvider) {
    return new BottomSheetViewModel_Factory(observableProvider);
  }

  /**
   * Returns a model that has no observable set yet.
   */
  public static BottomSheetViewModel newInstance() {
    return new BottomSheetViewModel();
  }
}
