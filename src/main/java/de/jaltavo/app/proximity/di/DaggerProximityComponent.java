/*
 * Implements ProximityComponent. The constructor wraps each of the three module factories in
 * DoubleCheck. Because of this, getProximityService, getPlaceProvider and
 * getProximityRuntimeConfig each create their object on the first call and return that same
 * instance on every later call to the same component. The four Android injector getters each build
 * a new DispatchingAndroidInjector from two empty maps. Factory.create returns a new component
 * each time, so two components never share these instances.
 */
package de.jaltavo.app.proximity.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import de.jaltavo.app.proximity.PlaceProvider;
import de.jaltavo.app.proximity.ProximityConfig;
import de.jaltavo.app.proximity.ProximityService;
import de.jaltavo.core.config.RuntimeConfig;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerProximityComponent implements ProximityComponent {
  public static final int DEFAULT_VALUE = 0;
  public Provider<ProximityService> proximityServiceProvider;
  public Provider<PlaceProvider> placeProviderProvider;
  public Provider<RuntimeConfig<ProximityConfig>> runtimeConfigProvider;

  public DaggerProximityComponent() {
    // DoubleCheck memoizes the first result of the shared stateless factory behind a lock, so at
    // most one ProximityService is created per component, even under concurrent get calls.
    this.proximityServiceProvider = DoubleCheck.provider(ProximityModule_ProvideProximityServiceFactory.InstanceHolder.INSTANCE);
    this.placeProviderProvider = DoubleCheck.provider(ProximityModule_ProvidePlaceProviderFactory.InstanceHolder.INSTANCE);
    this.runtimeConfigProvider = DoubleCheck.provider(ProximityModule_ProvideProximityConfigFactory.InstanceHolder.INSTANCE);
  }

  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    // A fresh injector is built on every call; with both maps empty, no Activity class has an
    // injector registered.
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

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  @Override
  public ProximityService getProximityService() {
    // Every call returns the same cached instance for this component.
    return proximityServiceProvider.get();
  }

  @Override
  public RuntimeConfig<ProximityConfig> getProximityRuntimeConfig() {
    return runtimeConfigProvider.get();
  }

  @Override
  public PlaceProvider getPlaceProvider() {
    return placeProviderProvider.get();
  }

  public static final class Factory implements ProximityComponent.Factory {
    @Override
    public ProximityComponent create() {
      // Each call yields a new component with its own cached service, provider and config.
      return new DaggerProximityComponent();
    }
  }
}
