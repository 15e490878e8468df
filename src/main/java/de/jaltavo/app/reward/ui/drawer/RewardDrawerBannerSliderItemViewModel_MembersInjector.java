/*
 * A Dagger members injector whose injectMembers body is empty, so the view model passed in is left
 * unchanged.
 */
package de.jaltavo.app.reward.ui.drawer;

import dagger.MembersInjector;

public final class RewardDrawerBannerSliderItemViewModel_MembersInjector
  implements MembersInjector<RewardDrawerBannerSliderItemViewModel>
{
  @Override
  public void injectMembers(RewardDrawerBannerSliderItemViewModel instance) {
  }
}
