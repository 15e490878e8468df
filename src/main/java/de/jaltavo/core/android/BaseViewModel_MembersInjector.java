/*
 * Member injector for BaseViewModel. injectMembers leaves the instance unchanged, and the
 * observable is set only when injectObservable is called, which passes it to setObservable.
 */
package de.jaltavo.core.android;

import androidx.databinding.BaseObservable;

import dagger.MembersInjector;

public final class BaseViewModel_MembersInjector<T extends BaseObservable> implements MembersInjector<BaseViewModel<T>> {

  public BaseViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseViewModel<T> instance) {
  }

  public static <T extends BaseObservable> void injectObservable(BaseViewModel<T> instance, T observable) {
    instance.setObservable(observable);
  }
}
