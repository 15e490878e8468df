/*
 * A Dagger members injector whose empty injectMembers leaves the given fragment unchanged.
 */
package de.jaltavo.app.reward.ui.drawer;

import dagger.MembersInjector;

public final class RewardDrawerFragment_MembersInjector
  implements MembersInjector<RewardDrawerFragment>
{
  @Override
  public void injectMembers(RewardDrawerFragment instance) {
  }
}
