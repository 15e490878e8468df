/*
 * A Dagger factory that builds a RewardDrawerCategorySliderItemObservable from an Application
 * supplied through a Provider.
 */
package de.jaltavo.app.reward.ui.drawer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDrawerCategorySliderItemObservable_Factory
  implements Factory
{
  public final Provider<Application> applicationProvider;
  
  public RewardDrawerCategorySliderItemObservable_Factory(Provider<Application> paramProvider)
  {
    applicationProvider = paramProvider;
  }
  
  @Override
  public Object get()
  {
    // The provider is asked on every call, so each get returns a new observable.
    return new RewardDrawerCategorySliderItemObservable(applicationProvider.get());
  }
}
