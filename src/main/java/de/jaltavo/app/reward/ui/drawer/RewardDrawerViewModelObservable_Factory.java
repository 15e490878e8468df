/*
 * A Dagger factory that builds a RewardDrawerViewModelObservable from a ResourceHelper supplied
 * through a Provider.
 */
package de.jaltavo.app.reward.ui.drawer;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

public final class RewardDrawerViewModelObservable_Factory
  implements Factory
{
  public final Provider<ResourceHelper> resourceHelperProvider;
  
  public RewardDrawerViewModelObservable_Factory(Provider<ResourceHelper> paramProvider)
  {
    resourceHelperProvider = paramProvider;
  }
  
  @Override
  public Object get()
  {
    // The provider is asked on every call, so each get returns a new observable.
    return new RewardDrawerViewModelObservable(resourceHelperProvider.get());
  }
}
