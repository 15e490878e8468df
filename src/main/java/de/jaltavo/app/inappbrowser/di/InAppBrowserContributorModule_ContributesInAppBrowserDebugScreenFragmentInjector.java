/*
 * A Dagger module declaring a subcomponent whose factory creates the AndroidInjector that fills
 * the members of InAppBrowserDebugScreenFragment.
 */
package de.jaltavo.app.inappbrowser.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenFragment;

@dagger.Module
public abstract class InAppBrowserContributorModule_ContributesInAppBrowserDebugScreenFragmentInjector {
  @Subcomponent
  public interface InAppBrowserDebugScreenFragmentSubcomponent extends AndroidInjector<InAppBrowserDebugScreenFragment> {
    /**
     * Dagger implements the factory; it takes the fragment instance and builds a subcomponent for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppBrowserDebugScreenFragment> {
    }
  }
}
