/*
 * Defines the core Dagger graph and the entry point that builds it. The companion's invoke passes
 * the app-wide instances and module objects to the generated factory. It then fills the graph's
 * environment provider and registers the graph in Injector's map under CoreComponent's class.
 * Readers of that provider see the app's environments only once invoke has returned.
 */
package de.jaltavo.core.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import de.jaltavo.core.biometrics.BiometricsModule
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.config.environment.interfaces.EnvironmentsInitializer
import de.jaltavo.core.data.remoteconfig.RemoteConfigModule
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.encryption.EncryptionModule
import de.jaltavo.core.fingerprint.fingerprintdialog.FingerprintEnableDialogFragment
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.network.NetworkModule
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.relogin.ReloginModule
import de.jaltavo.core.serializer.SerializationModule
import de.jaltavo.core.storage.StorageModule
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.widget.PaybackClickableSpan
import de.jaltavo.core.util.CoreUtilsModule

/**
 * The core graph: CoreProviders with the factory that builds it and the members it injects.
 */
@CoreScope
@Component(modules = [CoreModule::class, CoreDataModule::class, CoreReactiveModule::class, StorageModule::class,
    EncryptionModule::class, SerializationModule::class, RemoteConfigModule::class, NetworkModule::class,
    CoreUtilsModule::class, LoyaltyProgramModule::class, BiometricsModule::class, ReloginModule::class,
    CoreContributorModule_ContributesAdFormTrackingWorker::class])
interface CoreComponent : CoreProviders, InjectedComponent {

    /**
     * Each inject fills the members of an instance that was built outside Dagger and that the
     * graph cannot construct itself.
     */
    fun inject(application: Application)

    fun inject(span: PaybackClickableSpan)

    fun inject(helper: ReloginHelper)

    fun inject(fragment: FingerprintEnableDialogFragment)

    fun inject(helper: SnackbarHelper)

    @Component.Factory
    interface Factory {
        // Instances marked BindsInstance are bound as given. The four module objects are the ones
        // whose provider methods the graph calls, so an overriding subclass passed here changes
        // those bindings.
        fun create(
                @BindsInstance application: Application,
                @BindsInstance navigator: Navigator,
                @BindsInstance certificateHosts: MutableList<CertificateHost>,
                @BindsInstance version: BuildVersion,
                module: CoreModule,
                remoteConfigModule: RemoteConfigModule,
                networkModule: NetworkModule,
                coreUtilsModule: CoreUtilsModule
        ): CoreComponent
    }

    /**
     * operator invoke lets callers write CoreComponent(...) like a constructor. It copies
     * certificateHosts with toMutableList because the factory binds a MutableList.
     */
    companion object {
        /**
         * Builds the core graph, fills its EnvironmentProvider with the app's environments and keeps the graph in the
         * Injector.
         */
        operator fun invoke(
                application: Application,
                environmentsInitializer: EnvironmentsInitializer,
                navigator: Navigator,
                certificateHosts: List<CertificateHost>,
                buildVersion: BuildVersion
        ): CoreComponent = DaggerCoreComponent.factory()
                .create(application, navigator, certificateHosts.toMutableList(), buildVersion, CoreModule,
                        RemoteConfigModule(), NetworkModule(), CoreUtilsModule())
                .also {
                    // This needs the built graph, so it runs in also, after create has returned.
                    environmentsInitializer.setupEnvironments(it.environmentProvider)
                    // Done last, so a graph is registered only after its environments are set up.
                    Injector.injectorMap[CoreComponent::class.java] = it
                }
    }
}
