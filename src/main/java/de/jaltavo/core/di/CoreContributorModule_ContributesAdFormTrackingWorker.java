/*
 * Declares a dagger.android subcomponent whose factory takes one AdFormTrackingWorker and returns
 * an injector bound to that instance, so each worker object gets its own members injected.
 */
package de.jaltavo.core.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.core.tracking.adform.AdFormTrackingWorker;

@dagger.Module
public abstract class CoreContributorModule_ContributesAdFormTrackingWorker {
  @Subcomponent
  public interface AdFormTrackingWorkerSubcomponent extends AndroidInjector<AdFormTrackingWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdFormTrackingWorker> {
      @Override
      AdFormTrackingWorkerSubcomponent create(AdFormTrackingWorker instance);
    }
  }
}
