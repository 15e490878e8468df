/*
 * Declares a subcomponent that injects a RewardDrawerFragment. Its factory inherits create from
 * AndroidInjector.Factory and builds one injector for each fragment instance it is given.
 */
package de.jaltavo.app.reward.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerFragment;

@dagger.Module
public abstract class RewardContributorModule_ContributesRewardDrawerFragmentInjector {
  @Subcomponent
  public interface RewardDrawerFragmentSubcomponent extends AndroidInjector<RewardDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardDrawerFragment> {
    }
  }
}
