/*
 * Builds the debug object graph. The constructor wires one cached DebugService provider, which
 * getDebugService reads. Each of the four injector getters returns a newly built dispatching
 * injector.
 */
package de.jaltavo.app.debug.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import de.jaltavo.app.debug.DebugService;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerDebugComponent implements DebugComponent {
  public static final int componentId = 0;

  /**
   * DoubleCheck wraps this provider, so the first get creates the DebugService and later gets on
   * this component return that same instance. A second component holds its own instance.
   */
  public Provider<DebugService> debugServiceProvider;

  public DaggerDebugComponent() {
    // This must run before any getter, because getDebugService dereferences debugServiceProvider.
    initialize();
  }

  private void initialize() {
    this.debugServiceProvider = DoubleCheck.provider(DebugModule_ProvideDebugServiceFactory.InstanceHolder.INSTANCE);
  }

  @Override
  public DebugService getDebugService() {
    // DoubleCheck makes the first creation thread-safe, so concurrent first calls still see a
    // single instance.
    return debugServiceProvider.get();
  }

  // The debug graph injects no Android class: each injector holds no factories.
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  public static final class Factory implements DebugComponent.Factory {
  }
}
