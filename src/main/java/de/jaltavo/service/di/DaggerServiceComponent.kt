/*
 * Wires the services grid from providers built over CoreProviders. ServiceService and the
 * RuntimeConfig are wrapped in DoubleCheck, so each is created on the first get and then shared,
 * while the view model provider builds a new ServiceGridViewModel per call from those two and the
 * tracker. The fragment injector maps ServiceGridFragment to an injector that sets its
 * viewModelFactory, and each get*Injector call builds a new dispatching injector holding that one
 * mapping.
 */
package de.jaltavo.service.di

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.work.RxWorker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import androidx.lifecycle.ViewModel
import de.jaltavo.core.android.ViewModelFactory
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.ServiceService
import de.jaltavo.service.ui.ServiceGridFragment
import de.jaltavo.service.ui.ServiceGridViewModel
import java.util.Objects
import javax.inject.Provider

/**
 * Builds the services graph from CoreProviders. The service and the config are single per
 * component; each view model request builds a new view model.
 */
class DaggerServiceComponent(val coreProviders: CoreProviders) : ServiceComponent {

    /**
     * The provider is lazy, so requireNonNull fails at the first get rather than at construction
     * if the core graph yields no service manager.
     */
    private val serviceServiceProvider: Provider<ServiceService> = DoubleCheck.provider(Provider {
        ServiceService(Objects.requireNonNull(coreProviders.paybackServiceManager, "Cannot return null from a non-@Nullable component method"))
    })

    /**
     * One config per component, so whatever is set through serviceConfig is the same object every
     * view model built here reads.
     */
    private val serviceConfigProvider: Provider<RuntimeConfig<ServiceConfig>> = DoubleCheck.provider(Provider { RuntimeConfig<ServiceConfig>() })

    private val serviceGridViewModelProvider: Provider<ServiceGridViewModel> = Provider {
        ServiceGridViewModel(serviceServiceProvider.get(), serviceConfigProvider.get(), coreProviders.trackerDelegate)
    }

    private val serviceGridFragmentInjectorFactoryProvider: Provider<AndroidInjector.Factory<*>> = Provider {
        // Each injection creates a new ViewModelFactory; the view model itself is kept by the
        // fragment's viewModels delegate.
        AndroidInjector.Factory<ServiceGridFragment> { AndroidInjector<ServiceGridFragment> { instance -> instance.viewModelFactory = createViewModelFactory() } }
    }

    override val serviceService: ServiceService get() = serviceServiceProvider.get()

    override val serviceConfig: RuntimeConfig<ServiceConfig> get() = serviceConfigProvider.get()

    /**
     * The cast lets the map be typed by ViewModel as the factory's constructor takes it.
     */
    fun createViewModelFactory(): ViewModelFactory =
        ViewModelFactory(mapOf(Pair(ServiceGridViewModel::class.java, serviceGridViewModelProvider as Provider<ViewModel>)))

    /**
     * All four injector kinds share this one fragment mapping, and the second map, keyed by class
     * name, is empty.
     */
    private fun <T> createInjector(): DispatchingAndroidInjector<T> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(ServiceGridFragment::class.java to serviceGridFragmentInjectorFactoryProvider), mapOf()
    )

    override fun getActivityInjector(): DispatchingAndroidInjector<Activity> = createInjector()

    override fun getFragmentInjector(): DispatchingAndroidInjector<Fragment> = createInjector()

    override fun getServiceInjector(): DispatchingAndroidInjector<Service> = createInjector()

    override fun getWorkerInjector(): DispatchingAndroidInjector<RxWorker> = createInjector()
}
