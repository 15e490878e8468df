/*
 * Lists the core objects other components can read, one provision method per binding. A component
 * implementing this interface returns, for each getter, the instance bound to its return type plus
 * any qualifier. Dagger matches on return type and qualifier, never on the method name, so the
 * is-prefixed getters work the same as the get-prefixed ones. A component that declares this type
 * as a dependency sees core bindings only through these getters: a type missing here cannot be
 * injected there, and a getter with no binding in the implementing component fails the build.
 */
package de.jaltavo.core.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import de.jaltavo.core.CoreConfig;
import de.jaltavo.core.CoreService;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository;
import de.jaltavo.core.biometrics.BiometricsPromptViewManager;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.DecipherCipherInteractor;
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor;
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor;
import de.jaltavo.core.biometrics.interactor.InitCipherInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricPersistenceKeyEmptyInteractor;
import de.jaltavo.core.biometrics.interactor.RemoveBiometricPersistenceKeyInteractor;
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor;
import de.jaltavo.core.cardselection.repository.CardSelectionRepository;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.DeviceConfig;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.encryption.api.Encryption;
import de.jaltavo.core.environment.EnvironmentProvider;
import de.jaltavo.core.feature.FeatureManager;
import de.jaltavo.core.interactor.CheckPermissionInteractor;
import de.jaltavo.core.interactor.CopyToClipboardInteractor;
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor;
import de.jaltavo.core.interactor.GetAccountBalanceInteractor;
import de.jaltavo.core.interactor.GetAliasBarcodeInteractor;
import de.jaltavo.core.interactor.GetBranchInteractor;
import de.jaltavo.core.interactor.GetBranchesInteractor;
import de.jaltavo.core.interactor.GetCardNumberInteractor;
import de.jaltavo.core.interactor.GetEntitlementConsentInteractor;
import de.jaltavo.core.interactor.GetEntitlementsInteractor;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor;
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor;
import de.jaltavo.core.loyaltyprogram.interactor.SetLoyaltyProgramInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.network.ConnectivityChecker;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;
import de.jaltavo.core.network.interactor.GetConnectivityStreamInteractor;
import de.jaltavo.core.qrcode.zxing.Code128CodeGenerator;
import de.jaltavo.core.qrcode.zxing.Ean13CodeGenerator;
import de.jaltavo.core.qrcode.zxing.QrCodeGenerator;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.relogin.ReloginSubject;
import de.jaltavo.core.serialization.json.JsonSerializer;
import de.jaltavo.core.service.PaybackServiceManager;
import de.jaltavo.core.storage.AppStorageManager;
import de.jaltavo.core.storage.StorageManager;
import de.jaltavo.core.storage.UserStorageManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.util.PeekViewHelper;
import de.jaltavo.core.ui.util.WindowLockHelper;
import de.jaltavo.core.user.GetUserInteractor;
import de.jaltavo.core.user.GetUserStateInteractor;
import de.jaltavo.core.user.LogoutUserInteractor;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.AppDataRecoverManager;
import de.jaltavo.core.util.ForegroundBackgroundHelper;
import de.jaltavo.core.util.PartnerShortNameHelper;
import de.jaltavo.core.util.ShareHelper;
import de.jaltavo.core.util.hardware.VibratorCompat;
import de.jaltavo.core.util.networking.NetworkUtils;
import de.jaltavo.core.util.notification.NotificationHelper;
import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.proximity.WifiHarvester;
import de.jaltavo.core.util.security.RootDetectionUtil;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.core.util.url.ShoppingContextHelper;
import de.jaltavo.core.util.url.UrlDispatcher;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.core.util.url.UrlTargetFactory;
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor;
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The core graph as other graphs read it: one getter for each binding that feature components and the app
 * component take from core. CoreComponent adds the factory and the inject methods.
 */
public interface CoreProviders {
    /**
     * Each getter is resolved by return type. Renaming a method changes the API for callers but
     * not which binding is returned.
     */
    BuildVersion getBuildVersion();

    Application getApplication();

    Navigator getNavigator();

    ErrorCommand getErrorCommand();

    @AppStorageManager
    StorageManager getAppStorageManager();

    @UserStorageManager
    StorageManager getUserStorageManager();

    /**
     * Returns the same Storage binding that CoreDataModule.provideStorage supplies within the core
     * scope.
     */
    Storage getStorage();

    GsonParser getGsonParser();

    EnvironmentProvider getEnvironmentProvider();

    /**
     * Exposed alongside EnvironmentProvider, so dependents can take either the resolved
     * Environment or the object it is derived from.
     */
    Environment getEnvironment();

    EntitlementPermissionSubject getEntitlementPermissionSubject();

    /**
     * OkHttpClient and Retrofit are exposed by their library types. Dependent components get
     * whichever single binding of each the core graph holds, with no qualifier to choose between
     * variants.
     */
    OkHttpClient getOkHttpClient();

    Retrofit getRetrofit();

    RequestGenerator getRequestGenerator();

    NetworkUtils getNetworkUtils();

    RestApiCore getRestApiCore();

    LogoutSubject getLogoutSubject();

    UserManager getUserManager();

    /**
     * The key includes the type argument, so RuntimeConfig<CoreConfig> is a different binding from
     * RuntimeConfig of any other config type.
     */
    RuntimeConfig<CoreConfig> getCoreConfig();

    RestApiClient getRestApiClient();

    /**
     * The single-reference interactor from CoreDataModule. Exposing it and the list interactor at
     * the end of this interface lets dependents use either one.
     */
    GetExternalReferenceIdInteractor getGetExternalReferenceIdInteractor();

    RemoteConfigManager getRemoteConfigManager();

    PlaceholderHelper getPlaceholderHelper();

    UrlTargetFactory getUrlTargetFactory();

    UrlDispatcher getUrlDispatcher();

    Ean13CodeGenerator getEan13CodeGenerator();

    QrCodeGenerator getQrCodeGenerator();

    GenerateBarcodeBitmapInteractor getGenerateBarcodeBitmapInteractor();

    DateConverter getDateConverter();

    PartnerShortNameHelper getPartnerShortNameHelper();

    DeviceConfig getDeviceConfig();

    ReloginHelper getReloginHelper();

    CampaignTrackingHelper getCampaignTrackingHelper();

    ShoppingContextHelper getShoppingContextHelper();

    UrlReplaceManager getUrlReplaceManager();

    AppDataRecoverManager getAppDataRecoverManager();

    RootDetectionUtil getRootDetectionUtil();

    VibratorCompat getVibratorCompat();

    WifiHarvester getWifiHarvester();

    ShareHelper getShareHelper();

    CheckPermissionInteractor getCheckPermissionInteractor();

    ForegroundBackgroundHelper getForegroundBackgroundHelper();

    GetBranchInteractor getGetBranchInteractor();

    GetBranchesInteractor getGetBranchesInteractor();

    GetUserInteractor getGetUserInteractor();

    GetUserStateInteractor getGetUserStateInteractor();

    GetEntitlementsInteractor getGetEntitlementsInteractor();

    CreateAuthorizationCodeForPortalInteractor getCreateAuthorizationCodeForPortalInteractor();

    AppendHttpGetParameterInteractor getAppendHttpGetParameterInteractor();

    UrlBuilder getUrlBuilder();

    GetCardNumberInteractor getGetCardNumberInteractor();

    GetAccountBalanceInteractor getGetAccountBalanceInteractor();

    GetAliasBarcodeInteractor getGetAliasBarcodeInteractor();

    /**
     * CoreService is built from the app and user StorageManagers in that order, together with
     * RestApiClient, SharedPrefManager and MigrationUtil.
     */
    CoreService getCoreService();

    /**
     * The tracker is built from the Application and the UserManager returned by getApplication and
     * getUserManager.
     */
    FirebaseAnalyticsTracker getFirebaseAnalyticsTracker();

    PaybackServiceManager getPaybackServiceManager();

    /**
     * FeatureManager is built on a StorageManager. isFeatureEnabledInteractor and
     * getSetFeatureEnabledInteractor expose the interactor types next to it.
     */
    FeatureManager getFeatureManager();

    /**
     * No get prefix, but it is still a provision method keyed by its return type.
     */
    IsFeatureEnabledInteractor isFeatureEnabledInteractor();

    SetFeatureEnabledInteractor getSetFeatureEnabledInteractor();

    WindowLockHelper getWindowLockHelper();

    ProgressDialogHelper getProgressDialogHelper();

    ProgressDialogMvvmHelper getProgressDialogMvvmHelper();

    PeekViewHelper getPeekViewHelper();

    SnackbarHelper getSnackbarHelper();

    GetEntitlementConsentInteractor getGetEntitlementConsentInteractor();

    UpdateEntitlementConsentInteractor getUpdateEntitlementConsentInteractor();

    Transformers getTransformers();

    CanUseBiometricsInteractor getCanUseBiometricsInteractor();

    /**
     * SharedPrefManager is built from the Storage, GsonParser and Encryption exposed by
     * getStorage, getGsonParser and getEncryption.
     */
    SharedPrefManager getSharedPrefManager();

    DecipherCipherInteractor getDecipherCipherInteractor();

    BiometricsPromptViewManager getBiometricsPromptViewManager();

    InitCipherInteractor getInitCipherInteractor();

    EncipherValueInteractor getEncipherValueInteractor();

    SnackbarManager getSnackbarManager();

    /**
     * Another is-prefixed provision method; the name is not a boolean query, and it returns the
     * interactor instance.
     */
    IsBiometricPersistenceKeyEmptyInteractor isBiometricPersistenceKeyEmptyInteractor();

    RemoveBiometricPersistenceKeyInteractor getRemoveBiometricPersistenceKeyInteractor();

    DeleteBiometricsDataInteractor getDeleteBiometricsDataInteractor();

    LogoutUserInteractor getLogoutUserInteractor();

    ConnectivityChecker getConnectivityChecker();

    RestApiErrorHandler getRestApiErrorHandler();

    GetConnectivityStreamInteractor getGetConnectivityStreamInteractor();

    GetConnectivityInteractor getGetConnectivityInteractor();

    AssetsWebContentConfigRepository getAssetsWebContentConfigRepository();

    SetLoyaltyProgramInteractor getSetLoyaltyProgramInteractor();

    GetLoyaltyProgramInteractor getGetLoyaltyProgramInteractor();

    GetLoyaltyProgramStreamInteractor getGetLoyaltyProgramStreamInteractor();

    /**
     * Each DispatchingAndroidInjector looks up the AndroidInjector factory bound for the exact
     * class of the object passed to it. Passing a class with no bound factory makes inject throw
     * IllegalArgumentException.
     */
    DispatchingAndroidInjector<Activity> getActivityInjector();

    DispatchingAndroidInjector<Fragment> getFragmentInjector();

    /**
     * Typed on RxWorker, so only objects of that type can be passed to this injector.
     */
    DispatchingAndroidInjector<RxWorker> getWorkerInjector();

    DispatchingAndroidInjector<Service> getServiceInjector();

    JsonSerializer getJsonSerializer();

    /**
     * Exposes the Gson type itself, separate from the JsonSerializer and GsonParser getters, so
     * dependents can ask for any of the three.
     */
    Gson getGson();

    Encryption getEncryption();

    ResourceHelper getResourceHelper();

    ReloginSubject getReloginSubject();

    TrackerDelegate getTrackerDelegate();

    /**
     * The name starts with is, but the method returns an interactor instance, not a boolean.
     */
    IsBiometricFeatureEnabledInteractor isBiometricFeatureEnabledInteractor();

    SetBiometricStateEnabledInteractor getSetBiometricStateEnabledInteractor();

    CopyToClipboardInteractor getCopyToClipboardInteractor();

    /**
     * The method name differs from its return type. Dagger matches on RefreshContentSubject, so
     * callers must use this name to reach it.
     */
    RefreshContentSubject getRefreshSubject();

    CardSelectionRepository getCardSelectionRepository();

    Code128CodeGenerator getCode128CodeGenerator();

    NotificationHelper getNotificationHelper();

    /**
     * The list interactor that getGetExternalReferenceIdInteractor's binding is built on, exposed
     * here for dependents that need every reference.
     */
    GetExternalReferencesIdInteractor getGetExternalReferencesIdInteractor();
}
