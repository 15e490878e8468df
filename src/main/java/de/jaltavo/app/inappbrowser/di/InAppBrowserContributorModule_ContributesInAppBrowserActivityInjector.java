/*
 * A Dagger module holding a subcomponent whose factory yields the AndroidInjector that sets the
 * injected members of an InAppBrowserActivity.
 */
package de.jaltavo.app.inappbrowser.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity;

@dagger.Module
public abstract class InAppBrowserContributorModule_ContributesInAppBrowserActivityInjector {
  @Subcomponent
  public interface InAppBrowserActivitySubcomponent extends AndroidInjector<InAppBrowserActivity> {
    /**
     * Dagger implements this factory; it creates a subcomponent for each activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppBrowserActivity> {
    }
  }
}
