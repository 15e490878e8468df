package de.jaltavo.core.di.injector;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.DispatchingAndroidInjector;

/**
 * A component that is kept in the Injector and injects the Android classes it knows.
 */
public interface InjectedComponent {
    DispatchingAndroidInjector<Activity> getActivityInjector();

    DispatchingAndroidInjector<Fragment> getFragmentInjector();

    DispatchingAndroidInjector<Service> getServiceInjector();

    DispatchingAndroidInjector<RxWorker> getWorkerInjector();
}
