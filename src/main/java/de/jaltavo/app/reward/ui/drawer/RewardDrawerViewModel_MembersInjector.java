/*
 * A Dagger members injector whose empty injectMembers leaves the given view model unchanged.
 */
package de.jaltavo.app.reward.ui.drawer;

import dagger.MembersInjector;

public final class RewardDrawerViewModel_MembersInjector
  implements MembersInjector<RewardDrawerViewModel>
{
  @Override
  public void injectMembers(RewardDrawerViewModel instance) {
  }
}
