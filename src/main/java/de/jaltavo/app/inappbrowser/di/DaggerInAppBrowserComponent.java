/*
 * Wires the in-app browser's objects from a CoreProviders source and an InAppBrowserConfig into
 * one component. The constructor stores both inputs and runs initialize, which wraps each needed
 * CoreProviders accessor in a small null-rejecting provider and chains those wrappers into
 * factories for the URL matcher, the service, the interactors and the two view models. Android
 * injection starts at getSubcomponentFactories: a class key leads to a subcomponent factory, whose
 * create returns an impl that fills the activity's or fragment's fields. Both impls receive a
 * ViewModelFactory built from getViewModelMap, so both screens draw on the same view model
 * providers, while the service is cached once per component.
 */
package de.jaltavo.app.inappbrowser.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import de.jaltavo.app.inappbrowser.InAppBrowserConfig;
import de.jaltavo.app.inappbrowser.InAppBrowserService;
import de.jaltavo.app.inappbrowser.deeplinks.InAppBrowserMatcher;
import de.jaltavo.app.inappbrowser.deeplinks.InAppBrowserMatcher_Factory;
import de.jaltavo.app.inappbrowser.interactor.GetReplacedUrlInteractor;
import de.jaltavo.app.inappbrowser.interactor.GetReplacedUrlInteractor_Factory;
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor;
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor_Factory;
import de.jaltavo.app.inappbrowser.interactor.IsInAppBrowserEnabledInteractor;
import de.jaltavo.app.inappbrowser.interactor.IsInAppBrowserEnabledInteractor_Factory;
import de.jaltavo.app.inappbrowser.interactor.PutUserAgentInteractor;
import de.jaltavo.app.inappbrowser.interactor.PutUserAgentInteractor_Factory;
import de.jaltavo.app.inappbrowser.interactor.ResetUserAgentInteractor;
import de.jaltavo.app.inappbrowser.interactor.ResetUserAgentInteractor_Factory;
import de.jaltavo.app.inappbrowser.interactor.TrackOrderConfirmationPageInteractor;
import de.jaltavo.app.inappbrowser.interactor.TrackOrderConfirmationPageInteractor_Factory;
import de.jaltavo.app.inappbrowser.interceptor.InAppBrowserUrlInterceptor;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity_MembersInjector;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModel;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModelObservable_Factory;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModel_Factory;
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenFragment;
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenFragment_MembersInjector;
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModel;
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModelObservable_Factory;
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.CopyToClipboardInteractor;
import de.jaltavo.core.interactor.GetCardNumberInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.storage.StorageManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.GetUserStateInteractor;
import de.jaltavo.core.util.hardware.VibratorCompat;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor;
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerInAppBrowserComponent implements InAppBrowserComponent {
  public static final int ZERO = 0;

  /**
   * Handed unchanged to each injected InAppBrowserActivity, and also wrapped by instanceProvider
   * for the user agent interactor.
   */
  public final InAppBrowserConfig inAppBrowserConfig;

  /**
   * Kept so the activity subcomponent can read the interceptor, snackbar helper and connectivity
   * dependencies straight from it at injection time, without going through the provider fields
   * below.
   */
  public final CoreProviders coreProviders;

  /**
   * Each provider field is assigned only in initialize, and the factories built there hold the
   * wrapper objects themselves, not these fields.
   */
  public Provider<Navigator> navigatorProvider;

  public Provider<CampaignTrackingHelper> campaignTrackingHelperProvider;

  public Provider<InAppBrowserMatcher> inAppBrowserMatcherProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck so every caller of getInAppBrowserService gets one shared instance per
   * component.
   */
  public Provider<InAppBrowserService> provideInAppBrowserServiceProvider;

  /**
   * Filled with DaggerInAppBrowserComponent$1 and registered under InAppBrowserActivity in
   * getSubcomponentFactories.
   */
  public Provider<InAppBrowserContributorModule_ContributesInAppBrowserActivityInjector.InAppBrowserActivitySubcomponent.Factory>
      inAppBrowserActivitySubcomponentFactoryProvider;

  public Provider<InAppBrowserContributorModule_ContributesInAppBrowserDebugScreenFragmentInjector.InAppBrowserDebugScreenFragmentSubcomponent.Factory>
      inAppBrowserDebugScreenFragmentSubcomponentFactoryProvider;

  public Provider<TrackerDelegate> trackerDelegateProvider;

  public Provider<PlaceholderHelper> placeholderHelperProvider;

  public Provider<UrlReplaceManager> urlReplaceManagerProvider;

  public Provider<GetReplacedUrlInteractor> getReplacedUrlInteractorProvider;

  public Provider<GetUserStateInteractor> getUserStateInteractorProvider;

  public Provider<GetCardNumberInteractor> getCardNumberInteractorProvider;

  public Provider<CopyToClipboardInteractor> copyToClipboardInteractorProvider;

  public Provider<SnackbarManager> snackbarManagerProvider;

  public Provider<VibratorCompat> vibratorCompatProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<CreateAuthorizationCodeForPortalInteractor>
      createAuthorizationCodeForPortalInteractorProvider;

  public Provider<AppendHttpGetParameterInteractor> appendHttpGetParameterInteractorProvider;

  /**
   * Wraps the config given to the constructor; read only by the user agent interactor factory.
   */
  public Provider<InAppBrowserConfig> instanceProvider;

  /**
   * Shared by the get, put and reset user agent interactor factories, so all three go through the
   * same user storage accessor.
   */
  public Provider<StorageManager> getUserStorageManagerProvider;

  public Provider<GetUserAgentInteractor> getUserAgentInteractorProvider;

  public Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public Provider<IsInAppBrowserEnabledInteractor> isInAppBrowserEnabledInteractorProvider;

  public Provider<TrackOrderConfirmationPageInteractor> trackOrderConfirmationPageInteractorProvider;

  public Provider<InAppBrowserViewModel> inAppBrowserViewModelProvider;

  public Provider<PutUserAgentInteractor> putUserAgentInteractorProvider;

  public Provider<ResetUserAgentInteractor> resetUserAgentInteractorProvider;

  public Provider<InAppBrowserDebugScreenViewModel> inAppBrowserDebugScreenViewModelProvider;

  // The last parameter is not used.
  public DaggerInAppBrowserComponent(
      CoreProviders coreProvidersParam, InAppBrowserConfig instanceParam, DaggerInAppBrowserComponent$1 ignored) {
    // Both inputs are kept as fields because the subcomponent impls read them at injection time,
    // after initialize has finished.
    this.inAppBrowserConfig = instanceParam;
    this.coreProviders = coreProvidersParam;
    initialize(coreProvidersParam, instanceParam);
  }

  /**
   * Checks both inputs before building, so a null CoreProviders or config throws
   * NullPointerException here instead of later from a provider's get or during an injection.
   */
  public static final class Factory implements InAppBrowserComponent.Factory {
    @Override
    public InAppBrowserComponent create(
        CoreProviders coreProvidersParam, InAppBrowserConfig instanceParam) {
      Preconditions.checkNotNull(coreProvidersParam);
      Preconditions.checkNotNull(instanceParam);
      return new DaggerInAppBrowserComponent(coreProvidersParam, instanceParam, null);
    }
  }

  /**
   * Builds a fresh two-entry map and a new ViewModelFactory on each call; the raw Map cast drops
   * the generic type for the constructor, and the view model providers inside are the same shared
   * fields every time.
   */
  public static ViewModelFactory createViewModelFactory(
      DaggerInAppBrowserComponent daggerInAppBrowserComponent) {
    return new ViewModelFactory((Map) daggerInAppBrowserComponent.getViewModelMap());
  }

  /**
   * Order matters: each factory takes the provider values passed to it at construction, so every
   * field must be assigned above its first use; moving, say, the placeholder helper wrapper below
   * GetReplacedUrlInteractor_Factory would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProvidersParam, final InAppBrowserConfig instanceParam) {

    // Each CoreProviders wrapper calls its accessor on every get and caches nothing, so the value
    // is whatever CoreProviders returns at the moment it is requested.
    this.navigatorProvider =
        new NavigatorProvider(coreProvidersParam);

    this.campaignTrackingHelperProvider =
        new CampaignTrackingHelperProvider(coreProvidersParam);

    // Needs navigatorProvider and campaignTrackingHelperProvider already set, which is why those
    // two are assigned first.
    this.inAppBrowserMatcherProvider =
        new InAppBrowserMatcher_Factory(navigatorProvider, campaignTrackingHelperProvider);

    this.applicationProvider = new ApplicationProvider(coreProvidersParam);
    // DoubleCheck calls the module factory, with the matcher and application providers, on the
    // first get only and returns that same service on later calls.
    this.provideInAppBrowserServiceProvider =
        DoubleCheck.provider(
            InAppBrowserModule_ProvideInAppBrowserServiceFactory.create(
                inAppBrowserMatcherProvider, applicationProvider));
    // Passing this lets the provider create factories that are inner classes of this component;
    // nothing is resolved until an activity is injected.
    this.inAppBrowserActivitySubcomponentFactoryProvider =
        new DaggerInAppBrowserComponent$1(this);

    // Same pattern as the activity entry, for the debug screen fragment.
    this.inAppBrowserDebugScreenFragmentSubcomponentFactoryProvider =
        new DaggerInAppBrowserComponent$2(this);

    this.trackerDelegateProvider =
        new TrackerDelegateProvider(coreProvidersParam);

    this.placeholderHelperProvider =
        new PlaceholderHelperProvider(coreProvidersParam);

    this.urlReplaceManagerProvider =
        new UrlReplaceManagerProvider(coreProvidersParam);

    // Combines the placeholder helper and URL replace manager wrappers assigned just above.
    this.getReplacedUrlInteractorProvider =
        new GetReplacedUrlInteractor_Factory(placeholderHelperProvider, urlReplaceManagerProvider);

    this.getUserStateInteractorProvider =
        new GetUserStateInteractorProvider(coreProvidersParam);

    this.getCardNumberInteractorProvider =
        new GetCardNumberInteractorProvider(coreProvidersParam);

    this.copyToClipboardInteractorProvider =
        new CopyToClipboardInteractorProvider(coreProvidersParam);

    this.snackbarManagerProvider =
        new SnackbarManagerProvider(coreProvidersParam);

    this.vibratorCompatProvider =
        new VibratorCompatProvider(coreProvidersParam);

    this.resourceHelperProvider =
        new ResourceHelperProvider(coreProvidersParam);

    this.createAuthorizationCodeForPortalInteractorProvider =
        new CreateAuthorizationCodeForPortalInteractorProvider(coreProvidersParam);

    this.appendHttpGetParameterInteractorProvider =
        new AppendHttpGetParameterInteractorProvider(coreProvidersParam);

    // InstanceFactory returns the same config object on every get and rejects a null config.
    this.instanceProvider = InstanceFactory.create(instanceParam);
    this.getUserStorageManagerProvider =
        new UserStorageManagerProvider(coreProvidersParam);

    // Uses the application, config and user storage providers, which is why instanceProvider and
    // getUserStorageManagerProvider are set just before it.
    this.getUserAgentInteractorProvider =
        new GetUserAgentInteractor_Factory(
            applicationProvider, instanceProvider, getUserStorageManagerProvider);

    this.remoteConfigManagerProvider =
        new RemoteConfigManagerProvider(coreProvidersParam);

    // Reads from the resource helper and remote config manager wrappers.
    this.isInAppBrowserEnabledInteractorProvider =
        new IsInAppBrowserEnabledInteractor_Factory(
            resourceHelperProvider,
            remoteConfigManagerProvider);

    this.trackOrderConfirmationPageInteractorProvider =
        new TrackOrderConfirmationPageInteractor_Factory(trackerDelegateProvider);

    // Takes thirteen providers assigned above plus a new observable factory that has no arguments;
    // the argument order must match the factory's constructor, since several arguments are plain
    // providers that differ only by type.
    this.inAppBrowserViewModelProvider =
        (Provider) new InAppBrowserViewModel_Factory(
            trackerDelegateProvider,
            getReplacedUrlInteractorProvider,
            getUserStateInteractorProvider,
            getCardNumberInteractorProvider,
            copyToClipboardInteractorProvider,
            snackbarManagerProvider,
            vibratorCompatProvider,
            resourceHelperProvider,
            createAuthorizationCodeForPortalInteractorProvider,
            appendHttpGetParameterInteractorProvider,
            getUserAgentInteractorProvider,
            isInAppBrowserEnabledInteractorProvider,
            trackOrderConfirmationPageInteractorProvider,
            new InAppBrowserViewModelObservable_Factory());

    // Put and reset share the user storage provider that the get interactor also uses.
    this.putUserAgentInteractorProvider =
        new PutUserAgentInteractor_Factory(getUserStorageManagerProvider);

    this.resetUserAgentInteractorProvider =
        new ResetUserAgentInteractor_Factory(getUserStorageManagerProvider);

    // Combines the get, put and reset user agent interactors with a new observable factory; none
    // of the activity view model's providers are involved.
    this.inAppBrowserDebugScreenViewModelProvider =
        (Provider) new InAppBrowserDebugScreenViewModel_Factory(
            getUserAgentInteractorProvider,
            putUserAgentInteractorProvider,
            resetUserAgentInteractorProvider,
            new InAppBrowserDebugScreenViewModelObservable_Factory());
  }

  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    // Each call builds a new map and a new dispatching injector; the class-keyed map has only the
    // activity and fragment entries and the string-keyed map is empty, so the only activity this
    // can dispatch to is InAppBrowserActivity.
    return DispatchingAndroidInjector_Factory.newInstance(
        getSubcomponentFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    // Same two-entry map as the activity injector, so only InAppBrowserDebugScreenFragment has a
    // factory here.
    return DispatchingAndroidInjector_Factory.newInstance(
        getSubcomponentFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    // Uses the same map, whose keys are one activity and one fragment class, so no Service class
    // has an entry.
    return DispatchingAndroidInjector_Factory.newInstance(
        getSubcomponentFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    // As with the service injector, the shared map holds no RxWorker key.
    return DispatchingAndroidInjector_Factory.newInstance(
        getSubcomponentFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Capacity two matches the two entries; each value is the provider set in initialize, so
   * repeated calls give new maps that point at the same provider objects.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getSubcomponentFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(
            InAppBrowserActivity.class,
            (Provider) inAppBrowserActivitySubcomponentFactoryProvider)
        .put(
            InAppBrowserDebugScreenFragment.class,
            (Provider) inAppBrowserDebugScreenFragmentSubcomponentFactoryProvider)
        .build();
  }

  @Override
  public InAppBrowserService getInAppBrowserService() {
    // Because of DoubleCheck this returns the same service object on every call for this
    // component.
    return provideInAppBrowserServiceProvider.get();
  }

  /**
   * Keys are the view model classes; both values are the view model providers from initialize,
   * which are not wrapped in DoubleCheck.
   */
  private Map<Class<?>, Provider<ViewModel>> getViewModelMap() {
    return MapBuilder.<Class<?>, Provider<ViewModel>>newMapBuilder(2)
        .put(InAppBrowserViewModel.class, (Provider) inAppBrowserViewModelProvider)
        .put(
            InAppBrowserDebugScreenViewModel.class,
            (Provider) inAppBrowserDebugScreenViewModelProvider)
        .build();
  }

  /**
   * Pattern shared by every static wrapper below: get calls one CoreProviders accessor each time
   * and throws NullPointerException with the message when it returns null, so a missing core
   * dependency fails at lookup rather than inside a consumer.
   */
  public static class NavigatorProvider implements Provider<Navigator> {
    public final CoreProviders coreProviders;

    public NavigatorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          coreProviders.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by InAppBrowserMatcher_Factory.
   */
  public static class CampaignTrackingHelperProvider
      implements Provider<CampaignTrackingHelper> {
    public final CoreProviders coreProviders;

    public CampaignTrackingHelperProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CampaignTrackingHelper get() {
      return Preconditions.checkNotNull(
          coreProviders.getCampaignTrackingHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the service module factory and the user agent interactor factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final CoreProviders coreProviders;

    public ApplicationProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          coreProviders.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the activity view model and order confirmation tracking interactor factories.
   */
  public static class TrackerDelegateProvider implements Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public TrackerDelegateProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Preconditions.checkNotNull(
          coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds GetReplacedUrlInteractor_Factory; the activity's URL interceptor calls the same accessor
   * directly instead.
   */
  public static class PlaceholderHelperProvider implements Provider<PlaceholderHelper> {
    public final CoreProviders coreProviders;

    public PlaceholderHelperProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public PlaceholderHelper get() {
      return Preconditions.checkNotNull(
          coreProviders.getPlaceholderHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only GetReplacedUrlInteractor_Factory.
   */
  public static class UrlReplaceManagerProvider implements Provider<UrlReplaceManager> {
    public final CoreProviders coreProviders;

    public UrlReplaceManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UrlReplaceManager get() {
      return Preconditions.checkNotNull(
          coreProviders.getUrlReplaceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This and the next four wrappers feed only InAppBrowserViewModel_Factory.
   */
  public static class GetUserStateInteractorProvider implements Provider<GetUserStateInteractor> {
    public final CoreProviders coreProviders;

    public GetUserStateInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetUserStateInteractor get() {
      return Preconditions.checkNotNull(
          coreProviders.getGetUserStateInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GetCardNumberInteractorProvider implements Provider<GetCardNumberInteractor> {
    public final CoreProviders coreProviders;

    public GetCardNumberInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetCardNumberInteractor get() {
      return Preconditions.checkNotNull(
          coreProviders.getGetCardNumberInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CopyToClipboardInteractorProvider
      implements Provider<CopyToClipboardInteractor> {
    public final CoreProviders coreProviders;

    public CopyToClipboardInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CopyToClipboardInteractor get() {
      return Preconditions.checkNotNull(
          coreProviders.getCopyToClipboardInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SnackbarManagerProvider implements Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public SnackbarManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      return Preconditions.checkNotNull(
          coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VibratorCompatProvider implements Provider<VibratorCompat> {
    public final CoreProviders coreProviders;

    public VibratorCompatProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public VibratorCompat get() {
      return Preconditions.checkNotNull(
          coreProviders.getVibratorCompat(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the activity view model and enabled-check interactor factories.
   */
  public static class ResourceHelperProvider implements Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public ResourceHelperProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Preconditions.checkNotNull(
          coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This and the next wrapper feed only InAppBrowserViewModel_Factory.
   */
  public static class CreateAuthorizationCodeForPortalInteractorProvider
      implements Provider<CreateAuthorizationCodeForPortalInteractor> {
    public final CoreProviders coreProviders;

    public CreateAuthorizationCodeForPortalInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public CreateAuthorizationCodeForPortalInteractor get() {
      return Preconditions.checkNotNull(
          coreProviders.getCreateAuthorizationCodeForPortalInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppendHttpGetParameterInteractorProvider
      implements Provider<AppendHttpGetParameterInteractor> {
    public final CoreProviders coreProviders;

    public AppendHttpGetParameterInteractorProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public AppendHttpGetParameterInteractor get() {
      return Preconditions.checkNotNull(
          coreProviders.getAppendHttpGetParameterInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls getUserStorageManager and backs all three user agent interactor factories.
   */
  public static class UserStorageManagerProvider implements Provider<StorageManager> {
    public final CoreProviders coreProviders;

    public UserStorageManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public StorageManager get() {
      return Preconditions.checkNotNull(
          coreProviders.getUserStorageManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only IsInAppBrowserEnabledInteractor_Factory.
   */
  public static class RemoteConfigManagerProvider implements Provider<RemoteConfigManager> {
    public final CoreProviders coreProviders;

    public RemoteConfigManagerProvider(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RemoteConfigManager get() {
      return Preconditions.checkNotNull(
          coreProviders.getRemoteConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner class so the impls it creates can reach this component's fields; a new factory is made
   * on each provider get, and each create rejects a null activity and returns a new impl.
   */
  public final class InAppBrowserActivitySubcomponentFactory
      implements InAppBrowserContributorModule_ContributesInAppBrowserActivityInjector
          .InAppBrowserActivitySubcomponent
          .Factory {
    /**
     * Callers pass null and the body keeps nothing from it.
     */
    public InAppBrowserActivitySubcomponentFactory(DaggerInAppBrowserComponent$1 ignored) {}

    @Override
    public
        InAppBrowserContributorModule_ContributesInAppBrowserActivityInjector
            .InAppBrowserActivitySubcomponent
        create(InAppBrowserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InAppBrowserActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Mirrors the activity factory: a new instance per provider get, and create rejects a null
   * fragment before returning a new impl.
   */
  public final class InAppBrowserDebugScreenFragmentSubcomponentFactory
      implements InAppBrowserContributorModule_ContributesInAppBrowserDebugScreenFragmentInjector
          .InAppBrowserDebugScreenFragmentSubcomponent
          .Factory {
    public InAppBrowserDebugScreenFragmentSubcomponentFactory(DaggerInAppBrowserComponent$1 ignored) {}

    @Override
    public
        InAppBrowserContributorModule_ContributesInAppBrowserDebugScreenFragmentInjector
            .InAppBrowserDebugScreenFragmentSubcomponent
        create(InAppBrowserDebugScreenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InAppBrowserDebugScreenFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps nothing from the activity given to its constructor; everything injected comes from the
   * outer component when inject runs.
   */
  public final class InAppBrowserActivitySubcomponentImpl
      implements InAppBrowserContributorModule_ContributesInAppBrowserActivityInjector
          .InAppBrowserActivitySubcomponent {
    public InAppBrowserActivitySubcomponentImpl(InAppBrowserActivity activity) {}

    @Override
    public void inject(InAppBrowserActivity arg0) {
      injectInAppBrowserActivity(arg0);
    }

    /**
     * Fields are set in this order; if a CoreProviders accessor returns null, checkNotNull throws
     * partway and the fields set before it stay set. Returns the same instance it received.
     */
    private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
      InAppBrowserActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerInAppBrowserComponent.createViewModelFactory(DaggerInAppBrowserComponent.this));
      InAppBrowserActivity_MembersInjector.injectInAppBrowserConfig(
          instance, DaggerInAppBrowserComponent.this.inAppBrowserConfig);
      // A new interceptor is built for every injected activity from four accessors read straight
      // from CoreProviders, not through the provider fields, so getUrlTargetFactory needs no
      // wrapper of its own.
      InAppBrowserActivity_MembersInjector.injectInAppBrowserUrlInterceptor(
          instance,
          new InAppBrowserUrlInterceptor(
              Preconditions.checkNotNull(
                  DaggerInAppBrowserComponent.this.coreProviders.getPlaceholderHelper(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  DaggerInAppBrowserComponent.this.coreProviders.getUrlTargetFactory(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  DaggerInAppBrowserComponent.this.coreProviders.getNavigator(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  DaggerInAppBrowserComponent.this.coreProviders.getTrackerDelegate(),
                  "Cannot return null from a non-@Nullable component method")));
      // The snackbar helper and the connectivity interactor likewise come directly from
      // CoreProviders on each injection.
      InAppBrowserActivity_MembersInjector.injectSnackbarHelper(
          instance,
          Preconditions.checkNotNull(
              DaggerInAppBrowserComponent.this.coreProviders.getSnackbarHelper(),
              "Cannot return null from a non-@Nullable component method"));
      InAppBrowserActivity_MembersInjector.injectGetConnectivityInteractor(
          instance,
          Preconditions.checkNotNull(
              DaggerInAppBrowserComponent.this.coreProviders.getGetConnectivityInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Like the activity impl, holds no state from its constructor argument.
   */
  public final class InAppBrowserDebugScreenFragmentSubcomponentImpl
      implements InAppBrowserContributorModule_ContributesInAppBrowserDebugScreenFragmentInjector
          .InAppBrowserDebugScreenFragmentSubcomponent {
    public InAppBrowserDebugScreenFragmentSubcomponentImpl(InAppBrowserDebugScreenFragment fragment) {}

    @Override
    public void inject(InAppBrowserDebugScreenFragment arg0) {
      injectInAppBrowserDebugScreenFragment(arg0);
    }

    private InAppBrowserDebugScreenFragment injectInAppBrowserDebugScreenFragment(
        InAppBrowserDebugScreenFragment instance) {
      // Only the view model factory is injected; its map carries the same debug screen view model
      // provider that getViewModelMap exposes.
      InAppBrowserDebugScreenFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerInAppBrowserComponent.createViewModelFactory(DaggerInAppBrowserComponent.this));
      return instance;
    }
  }
}
