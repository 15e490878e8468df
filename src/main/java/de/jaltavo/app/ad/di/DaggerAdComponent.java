/*
 * Wires the ad feature's objects from a CoreProviders source and an AdModule. The constructor
 * builds a chain of providers once, so later calls only fetch from them. Every AdModule provider
 * is wrapped in DoubleCheck and yields one instance per component. The nested CoreProviders
 * adapters call coreProviders on each get and reject null. inject fills an AdView's fields from
 * these providers, the accessor methods expose selected singletons, and the Android injector
 * getters return dispatchers that have no bindings.
 */
package de.jaltavo.app.ad.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import de.jaltavo.app.ad.AdConfig;
import de.jaltavo.app.ad.AdService;
import de.jaltavo.app.ad.data.repository.AdvertisementRepository;
import de.jaltavo.app.ad.interactor.GetAdContentInteractor;
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor;
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor;
import de.jaltavo.app.ad.interactor.SetCampaignIdInteractor;
import de.jaltavo.app.ad.ui.AdView;
import de.jaltavo.core.ad.AdCacheManager;
import de.jaltavo.core.ad.AdEventParser;
import de.jaltavo.core.ad.AdFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.serialization.json.JsonSerializer;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAdComponent implements AdComponent {
    public static final int DEFAULT_VALUE;
    /**
     * Each provider field is assigned once, in the constructor. A field must be assigned before
     * any later factory receives it; otherwise that factory would capture null.
     */
    public Provider<Application> applicationProvider;
    public Provider<AdCacheManager> provideAdCacheManagerProvider;
    public Provider<AdService> provideAdServiceProvider;
    public Provider<RuntimeConfig<AdConfig>> provideAdConfigProvider;
    public Provider<RestApiClient> getRestApiClientProvider;
    public Provider<UserManager> getUserManagerProvider;
    public Provider<AdvertisementRepository> provideAdvertisementRepositoryProvider;
    public Provider<GetAdvertisementsInteractor> provideGetAdvertisementsInteractorProvider;
    public Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider;
    public Provider<IsAdEnabledInteractor> provideIsAdEnabledInteractorProvider;
    public Provider<JsonSerializer> getJsonSerializerProvider;
    public Provider<AdEventParser> provideAdEventParserProvider;
    public Provider<AdFactory> provideAdFactoryProvider;
    public Provider<SharedPrefManager> getSharedPrefManagerProvider;
    public Provider<CampaignTrackingHelper> getCampaignTrackingHelperProvider;
    public Provider<SetCampaignIdInteractor> provideSetCampaignIdInteractorProvider;
    public final CoreProviders coreProviders;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * adModule is not stored in a field; it reaches only the IsAdEnabledInteractor factory.
     */
    public DaggerAdComponent(AdModule adModule, CoreProviders coreProviders) {
        this.coreProviders = coreProviders;
        // Core-backed providers do not cache anything; each get calls coreProviders again.
        this.applicationProvider = new de_jaltavo_core_di_CoreProviders_getApplication(coreProviders);
        // DoubleCheck creates the cache manager lazily on its first get. The AdService factory
        // built next receives this same provider, so the service and any other user share one
        // cache manager.
        this.provideAdCacheManagerProvider = DoubleCheck.provider(new AdModule_Companion_ProvideAdCacheManagerFactory(this.applicationProvider));
        this.provideAdServiceProvider = DoubleCheck.provider(new AdModule_Companion_ProvideAdServiceFactory(this.provideAdCacheManagerProvider));
        // DoubleCheck ensures that inject, getAdConfig and the IsAdEnabled factory all see one
        // RuntimeConfig, so values set on it are visible to each of them.
        this.provideAdConfigProvider = DoubleCheck.provider(AdModule_Companion_ProvideAdConfigFactory.InstanceHolder.INSTANCE);
        this.getRestApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProviders);
        this.getUserManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProviders);
        // The REST client and user manager are fetched anew from coreProviders whenever they are
        // asked for, but the repository built from them is created only once.
        this.provideAdvertisementRepositoryProvider = DoubleCheck.provider(new AdModule_Companion_ProvideAdvertisementRepositoryFactory(this.getRestApiClientProvider, this.getUserManagerProvider));
        this.provideGetAdvertisementsInteractorProvider = DoubleCheck.provider(new AdModule_Companion_ProvideGetAdvertisementsInteractorFactory(this.provideAdvertisementRepositoryProvider));
        this.isFeatureEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(coreProviders);
        // This is the only factory that is given the module instance.
        this.provideIsAdEnabledInteractorProvider = DoubleCheck.provider(new AdModule_ProvideIsAdEnabledInteractorFactory(adModule, this.isFeatureEnabledInteractorProvider, this.provideAdConfigProvider));
        this.getJsonSerializerProvider = new de_jaltavo_core_di_CoreProviders_getJsonSerializer(coreProviders);
        this.provideAdEventParserProvider = DoubleCheck.provider(new AdModule_Companion_ProvideAdEventParserFactory(this.getJsonSerializerProvider));
        this.provideAdFactoryProvider = DoubleCheck.provider(new AdModule_Companion_ProvideAdFactoryFactory(this.provideAdEventParserProvider));
        this.getSharedPrefManagerProvider = new de_jaltavo_core_di_CoreProviders_getSharedPrefManager(coreProviders);
        this.getCampaignTrackingHelperProvider = new de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(coreProviders);
        // The shared-preferences manager and the campaign tracking helper feed only this factory.
        this.provideSetCampaignIdInteractorProvider = DoubleCheck.provider(new AdModule_Companion_ProvideSetCampaignIdInteractorFactory(this.getSharedPrefManagerProvider, this.getCampaignTrackingHelperProvider));
    }

    @Override
    public void inject(AdView view) {
        view.adFactory = this.provideAdFactoryProvider.get();
        // The navigator and tracker come straight from coreProviders rather than through a
        // provider field, so each inject call asks coreProviders again.
        Navigator navigator = this.coreProviders.getNavigator();
        // Fields are assigned as each dependency resolves. A null here throws NullPointerException
        // after adFactory has already been set, so the view is left partly injected.
        Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable component method");
        view.navigator = navigator;
        TrackerDelegate trackerDelegate = this.coreProviders.getTrackerDelegate();
        Objects.requireNonNull(trackerDelegate, "Cannot return null from a non-@Nullable component method");
        view.trackerDelegate = trackerDelegate;
        RuntimeConfig<AdConfig> config = this.provideAdConfigProvider.get();
        // BuildVersion and UserManager are also read directly. The userManager provider field
        // serves only the repository factory.
        BuildVersion buildVersion = this.coreProviders.getBuildVersion();
        Objects.requireNonNull(buildVersion, "Cannot return null from a non-@Nullable component method");
        UserManager userManager = this.coreProviders.getUserManager();
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method");
        GetAdvertisementsInteractor getAdvertisementsInteractor = this.provideGetAdvertisementsInteractorProvider.get();
        IsAdEnabledInteractor isAdEnabledInteractor = this.provideIsAdEnabledInteractorProvider.get();
        // A new GetAdContentInteractor is built on every inject call from the singleton config and
        // interactors. Unlike the DoubleCheck-backed fields, it is not shared across views.
        view.getAdContentInteractor = new GetAdContentInteractor(config, buildVersion, userManager, getAdvertisementsInteractor, isAdEnabledInteractor);
        view.setCampaignIdInteractor = this.provideSetCampaignIdInteractorProvider.get();
        // This is the same RuntimeConfig instance that was passed to the interactor above, because
        // provideAdConfigProvider is DoubleCheck-backed.
        view.adConfig = this.provideAdConfigProvider.get();
    }

    @Override
    public AdService getAdService() {
        // The first call creates the AdService, and through it the cache manager; later calls
        // return that same instance.
        return this.provideAdServiceProvider.get();
    }

    @Override
    public RuntimeConfig<AdConfig> getAdConfig() {
        return this.provideAdConfigProvider.get();
    }

    @Override
    public GetAdvertisementsInteractor getGetAdvertisementsInteractor() {
        return this.provideGetAdvertisementsInteractorProvider.get();
    }

    @Override
    public IsAdEnabledInteractor isAdEnabledInteractor() {
        return this.provideIsAdEnabledInteractorProvider.get();
    }

    @Override
    public DispatchingAndroidInjector<Activity> getActivityInjector() {
        // Each call creates a new dispatcher with empty factory maps, so it holds no activity
        // injectors.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        // Works like the activity getter: a new dispatcher with no fragment injectors on each
        // call.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<Service> getServiceInjector() {
        // A new dispatcher with no service injectors on each call.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
        // A new dispatcher with no worker injectors on each call.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Declares no members of its own. The component's constructor is public, so it can also be
     * built directly.
     */
    public static final class Factory implements AdComponent.Factory {
    }

    /**
     * Adapts CoreProviders.getApplication to a Provider so that the cache manager factory can
     * depend on it. It holds only the coreProviders reference and caches nothing.
     */
    public static class de_jaltavo_core_di_CoreProviders_getApplication implements Provider<Application> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getApplication(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public Application get() {
            // A null from coreProviders becomes a NullPointerException with this message at the
            // first get call, not when the component is built.
            return Objects.requireNonNull(this.coreProviders.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, here for the campaign tracking helper; only the
     * SetCampaignIdInteractor factory uses it.
     */
    public static class de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper implements Provider<CampaignTrackingHelper> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public CampaignTrackingHelper get() {
            return Objects.requireNonNull(this.coreProviders.getCampaignTrackingHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the JSON serializer; only the AdEventParser factory uses it.
     */
    public static class de_jaltavo_core_di_CoreProviders_getJsonSerializer implements Provider<JsonSerializer> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getJsonSerializer(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public JsonSerializer get() {
            return Objects.requireNonNull(this.coreProviders.getJsonSerializer(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the REST client, which feeds the advertisement repository factory.
     */
    public static class de_jaltavo_core_di_CoreProviders_getRestApiClient implements Provider<RestApiClient> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getRestApiClient(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public RestApiClient get() {
            return Objects.requireNonNull(this.coreProviders.getRestApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the shared-preferences manager, which is used by the SetCampaignIdInteractor
     * factory.
     */
    public static class de_jaltavo_core_di_CoreProviders_getSharedPrefManager implements Provider<SharedPrefManager> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getSharedPrefManager(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public SharedPrefManager get() {
            return Objects.requireNonNull(this.coreProviders.getSharedPrefManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the user manager, which is used by the repository factory. inject reads the user
     * manager from coreProviders directly instead.
     */
    public static class de_jaltavo_core_di_CoreProviders_getUserManager implements Provider<UserManager> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public UserManager get() {
            return Objects.requireNonNull(this.coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the feature-enabled interactor, which only the IsAdEnabledInteractor factory
     * consumes.
     */
    public static class de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor implements Provider<IsFeatureEnabledInteractor> {
        public final CoreProviders coreProviders;

        public de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(CoreProviders coreProviders) {
            this.coreProviders = coreProviders;
        }

        @Override
        public IsFeatureEnabledInteractor get() {
            return Objects.requireNonNull(this.coreProviders.isFeatureEnabledInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
