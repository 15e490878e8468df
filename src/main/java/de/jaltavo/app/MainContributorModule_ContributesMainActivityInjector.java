/*
 * Dagger subcomponent for MainActivity; the factory takes the activity and returns the injector
 * whose inject call fills its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.main.ui.MainActivity;

/**
 * Holder of the subcomponent that injects MainActivity.
 */
public abstract class MainContributorModule_ContributesMainActivityInjector {
  /**
   * Blocks instantiation of this holder.
   */
  private MainContributorModule_ContributesMainActivityInjector() {
  }

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
