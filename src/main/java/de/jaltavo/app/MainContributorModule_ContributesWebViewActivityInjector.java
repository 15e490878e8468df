/*
 * Dagger subcomponent that injects AssetsWebContentLegacyActivity, the activity this class's name
 * calls the web view activity; its factory takes the instance and returns its injector.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity;

/**
 * Holder of the subcomponent that injects AssetsWebContentLegacyActivity.
 */
public abstract class MainContributorModule_ContributesWebViewActivityInjector {
  /**
   * No instances; a container for the nested types.
   */
  private MainContributorModule_ContributesWebViewActivityInjector() {
  }

  @Subcomponent
  public interface AssetsWebContentLegacyActivitySubcomponent extends AndroidInjector<AssetsWebContentLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetsWebContentLegacyActivity> {
    }
  }
}
