/*
 * A Dagger factory with no dependencies: each get call builds a new
 * RewardDrawerBannerSliderItemObservable, and InstanceHolder keeps one shared factory instance.
 */
package de.jaltavo.app.reward.ui.drawer;

import dagger.internal.Factory;

public final class RewardDrawerBannerSliderItemObservable_Factory
  implements Factory
{
  @Override
  public Object get()
  {
    return new RewardDrawerBannerSliderItemObservable();
  }
  
  public static final class InstanceHolder
  {
    public static final RewardDrawerBannerSliderItemObservable_Factory instance = new RewardDrawerBannerSliderItemObservable_Factory();
  }
}
