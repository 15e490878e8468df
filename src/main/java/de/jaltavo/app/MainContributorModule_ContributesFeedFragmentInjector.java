/*
 * Dagger subcomponent for FeedLegacyFragment: the factory takes the fragment and builds the
 * injector that supplies its injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

/**
 * Holder of the subcomponent that injects FeedLegacyFragment.
 */
public abstract class MainContributorModule_ContributesFeedFragmentInjector {
  private MainContributorModule_ContributesFeedFragmentInjector() {
  }

  @Subcomponent
  public interface FeedLegacyFragmentSubcomponent extends AndroidInjector<FeedLegacyFragment> {
    /**
     * Dagger generates the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedLegacyFragment> {
    }
  }
}
