/*
 * Builds and holds the core dependency graph. Each dependency is a javax.inject Provider, wired
 * together once in the constructor and exposed through the CoreComponent getters and inject
 * methods. Construction only links providers to each other, so no service object exists until a
 * getter or an injection first calls get(). That call then pulls the provider's own inputs in
 * turn. Most providers are wrapped in Dagger's DoubleCheck, so the first get() creates the object
 * and every later get(), from any caller or thread, returns that same instance. The init block
 * must run initialize before initialize2, because the second half reads providers assigned in the
 * first, and every lateinit field must be assigned before another provider is built from it.
 * Worker injection goes through a one-entry class map that creates a small per-worker
 * subcomponent, whose only job is to give each AdFormTrackingWorker the shared
 * TrackAdFormInteractor.
 */
package de.jaltavo.core.di

import android.app.Activity
import android.app.Application
import android.app.Service

import androidx.fragment.app.Fragment
import androidx.work.RxWorker

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.qrcode.QRCodeWriter

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SingleCheck

import de.jaltavo.core.CoreConfig
import de.jaltavo.core.CoreService
import de.jaltavo.core.api.ApiModule_ProvideRestApiClientFactory
import de.jaltavo.core.api.ApiModule_ProvideRestApiConfigFactory
import de.jaltavo.core.api.ApiModule_ProvideRestApiErrorHandlerFactory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiConfig
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.assetswebcontent.AssetsWebContentModule_ProvideAssetsWebContentConfigRepositoryFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideBiometricsPromptViewManagerFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideCanUseBiometricsInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideDecipherCipherInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideDeleteBiometricsDataInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideEncipherValueInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideInitCipherInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideIsBiometricPersistenceKeyEmptyInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvidePaybackBiometricsManagerFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideRemoveBiometricPersistenceKeyInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideSetBiometricStateEnabledInteractorFactory
import de.jaltavo.core.biometrics.BiometricsModule_ProvideisBiometricFeatureEnabledInteractorFactory
import de.jaltavo.core.biometrics.BiometricsPromptViewManager
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.DecipherCipherInteractor
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.biometrics.interactor.InitCipherInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricPersistenceKeyEmptyInteractor
import de.jaltavo.core.biometrics.interactor.RemoveBiometricPersistenceKeyInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.cardselection.repository.CardSelectionRepository
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.data.network.api.CoreApiModule_ProvideGsonConverterFactoryFactory
import de.jaltavo.core.common.internal.data.network.api.CoreApiModule_ProvideGsonFactory
import de.jaltavo.core.common.internal.data.network.api.CoreApiModule_ProvideHttpClientConfigFactory
import de.jaltavo.core.common.internal.data.network.api.CoreApiModule_ProvideOkHttpClientFactory
import de.jaltavo.core.common.internal.data.network.api.CoreApiModule_ProvideRetrofitFactory
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.network.CoreNetworkModule_ProvideHttpUrlFactory
import de.jaltavo.core.data.network.CoreNetworkModule_ProvideRequestGeneratorFactory
import de.jaltavo.core.data.network.CoreNetworkModule_ProvideRestApiCoreFactory
import de.jaltavo.core.data.network.CoreNetworkModule_ProvideRestCoreInterfaceFactory
import de.jaltavo.core.data.network.math.MathAccessCodeHelper
import de.jaltavo.core.data.network.math.MathModule_ProvideHttpUrlFactory
import de.jaltavo.core.data.network.math.MathModule_ProvideMathAccessCodeHelperFactory
import de.jaltavo.core.data.network.math.MathModule_ProvideMathRestInterfaceFactory
import de.jaltavo.core.data.network.math.MathModule_ProvideRetrofitFactory
import de.jaltavo.core.data.network.math.MathRestInterface
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.data.remoteconfig.RemoteConfigModule
import de.jaltavo.core.data.remoteconfig.RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory
import de.jaltavo.core.data.remoteconfig.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import de.jaltavo.core.data.remoteconfig.RemoteConfigModule_ProvideRemoteConfigManagerFactory
import de.jaltavo.core.encryption.EncryptionModule_ProvideEncryptionFactory
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.environment.EnvironmentProvider
import de.jaltavo.core.feature.FeatureManager
import de.jaltavo.core.fingerprint.fingerprintdialog.FingerprintEnableDialogFragment
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.interactor.GetAliasBarcodeInteractor
import de.jaltavo.core.interactor.GetBranchInteractor
import de.jaltavo.core.interactor.GetBranchesInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.interactor.GetEntitlementConsentInteractor
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor_Factory
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.legal.EntitlementConsentRepository
import de.jaltavo.core.legal.EntitlementConsentRepository_Factory
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule_ProvideGetLoyaltyProgramInteractorFactory
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule_ProvideGetLoyaltyProgramStreamInteractorFactory
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule_ProvideLoyaltyProgramRepositoryFactory
import de.jaltavo.core.loyaltyprogram.LoyaltyProgramModule_ProvideSetLoyaltyProgramInteractorFactory
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.loyaltyprogram.interactor.SetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.repository.LoyaltyProgramRepository
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.network.ConnectivityService
import de.jaltavo.core.network.HttpClientProvider
import de.jaltavo.core.network.NetworkModule
import de.jaltavo.core.network.NetworkModule_Companion_ProvideConnectivityServiceFactory
import de.jaltavo.core.network.NetworkModule_Companion_ProvideGetConnectivityInteractorFactory
import de.jaltavo.core.network.NetworkModule_Companion_ProvideGetConnectivityStreamInteractorFactory
import de.jaltavo.core.network.NetworkModule_Companion_ProvideHttpClientProviderFactory
import de.jaltavo.core.network.NetworkModule_Companion_ProvideUrlBuilderFactory
import de.jaltavo.core.network.NetworkModule_ProvideConnectivityCheckerFactory
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.network.interactor.GetConnectivityStreamInteractor
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideCode128CodeGeneratorFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideCode128WriterFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideEAN13WriterFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideEan13CodeGeneratorFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideGenerateBarcodeBitmapInteractorFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideQRCodeWriterFactory
import de.jaltavo.core.qrcode.zxing.BarcodeModule_ProvideQrCodeGeneratorFactory
import de.jaltavo.core.qrcode.zxing.Code128CodeGenerator
import de.jaltavo.core.qrcode.zxing.Ean13CodeGenerator
import de.jaltavo.core.qrcode.zxing.QrCodeGenerator
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.relogin.ReloginModule_ProvideLogoutUserInteractorFactory
import de.jaltavo.core.relogin.ReloginModule_ProvideReloginSubjectFactory
import de.jaltavo.core.relogin.ReloginSubject
import de.jaltavo.core.repository.ExternalReferenceRepository
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.serializer.SerializationModule_ProvideJsonSerializerFactory
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.StorageModule_ProvideAppStorageManagerFactory
import de.jaltavo.core.storage.StorageModule_ProvideUserStorageManagerFactory
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adform.AdFormTrackingWorker
import de.jaltavo.core.tracking.adform.IsEntitlementConsentGrandtedInteractor
import de.jaltavo.core.tracking.adform.IsEntitlementConsentGrandtedInteractor_Factory
import de.jaltavo.core.tracking.adform.TrackAdFormInteractor
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.util.PeekViewHelper
import de.jaltavo.core.ui.util.WindowLockHelper
import de.jaltavo.core.ui.widget.PaybackClickableSpan
import de.jaltavo.core.user.GetUserInteractor
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.CoreUtilsModule
import de.jaltavo.core.util.CoreUtilsModule_Companion_CreateAuthorizationCodeForPortalInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideAppDataRecoverManagerFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideAppendHttpGetParameterInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideCampaignTrackingHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideCardSelectionRepositoryFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideCheckPermissionInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideCopyToClipboardInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideDateConverterFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideGetBranchInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideGetBranchesInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideGetUserInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideGetUserStateInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideMigrationUtilFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvidePeekViewHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideRefreshSubjectFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideShareHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideShoppingContextHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideTrackAdFormInteractorFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideTrackerDelegateFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideUrlDispatcherFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideUrlReplaceManagerFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideUrlTargetFactoryFactory
import de.jaltavo.core.util.CoreUtilsModule_Companion_ProvideWifiHarvesterFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideDeviceConfigFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideForegroundBackgroundHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideInAppBrowserSharedTokenManagerFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideNetworkUtilsFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideNotificationHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvidePlaceholderHelperFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideRootDetectionUtilFactory
import de.jaltavo.core.util.CoreUtilsModule_ProvideVibratorCompatFactory
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.MigrationUtil
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.ShareHelper
import de.jaltavo.core.util.hardware.VibratorCompat
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.notification.NotificationHelper
import de.jaltavo.core.util.notification.RefreshContentSubject
import de.jaltavo.core.util.placeholder.InAppBrowserSharedTokenManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.proximity.WifiHarvester
import de.jaltavo.core.util.security.RootDetectionUtil
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.ShoppingContextHelper
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.core.util.url.UrlReplaceManager
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor

import io.reactivex.subjects.BehaviorSubject

import java.util.Collections
import java.util.Objects

import javax.inject.Provider

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements CoreComponent over a fixed set of constructor inputs. The caller's application,
 * navigator, certificate list and build version become InstanceFactory providers, and the module
 * objects go to the factories that need module state. The constructor is private, so instances
 * come only from Factory.create, reached through factory() in the companion object. Getter results
 * differ in lifetime: getters backed by DoubleCheck or SingleCheck providers hand out shared
 * instances, while getters that call a constructor directly return a new object on each call.
 */
@Suppress("ktlint", "detekt")
internal class DaggerCoreComponent private constructor(
        private val coreUtilsModule: CoreUtilsModule,
        loyaltyProgramModule: LoyaltyProgramModule,
        networkModule: NetworkModule,
        remoteConfigModule: RemoteConfigModule,
        private val application: Application,
        private val navigator: Navigator,
        certificateHosts: MutableList<CertificateHost>,
        private val buildVersion: BuildVersion) : CoreComponent {
    /**
     * Wraps the Application given to the constructor, and get() returns that one object on every
     * call. It is the Context source for storage, encryption, biometrics, notifications,
     * clipboard, sharing, connectivity and every other factory that takes applicationProvider.
     */
    private lateinit var applicationProvider: Provider<Application>

    /**
     * Shared tracker delegate. The same instance reaches ErrorCommand, the root detection util,
     * RestApiErrorHandler and each injected FingerprintEnableDialogFragment, so all of them report
     * through one object.
     */
    private lateinit var provideTrackerDelegateProvider: Provider<TrackerDelegate>

    /**
     * Storage built from the application. In this component it feeds only SharedPrefManager and
     * the getStorage getter.
     */
    private lateinit var provideStorageProvider: Provider<Storage>

    /**
     * The component's single Gson. GsonParser and the Retrofit converter factory are both built
     * from it, so shared-preference parsing and both Retrofit instances use the same Gson object.
     */
    private lateinit var provideGsonProvider: Provider<Gson>

    private lateinit var provideGsonParserProvider: Provider<GsonParser>

    /**
     * Encryption built from the application. Apart from getEncryption, its only consumer here is
     * SharedPrefManager.
     */
    private lateinit var provideEncryptionProvider: Provider<Encryption>

    /**
     * SharedPrefManager combines Storage, GsonParser and Encryption, and it is among the most
     * widely shared inputs. The biometric interactors, RestApiCore, UserManager,
     * PlaceholderHelper, the campaign, shopping-context and recovery helpers, MigrationUtil,
     * CoreService and the biometrics manager all receive this same instance.
     */
    private lateinit var provideSharedPrefManagerProvider: Provider<SharedPrefManager>

    /**
     * Biometrics capability check built from the application. SetBiometricStateEnabledInteractor
     * reuses it, and it is set on every ReloginHelper passed to inject.
     */
    private lateinit var provideCanUseBiometricsInteractorProvider:
            Provider<CanUseBiometricsInteractor>

    /**
     * Built from SharedPrefManager and the capability check above. Each injected
     * FingerprintEnableDialogFragment receives this same instance.
     */
    private lateinit var provideSetBiometricStateEnabledInteractorProvider:
            Provider<SetBiometricStateEnabledInteractor>

    /**
     * ResourceHelper from the application. It is shared by ErrorCommand, barcode bitmap
     * generation, the placeholder helper and token manager, the peek view helper, the biometric
     * prompt manager and RestApiErrorHandler.
     */
    private lateinit var provideResourceHelperProvider: Provider<ResourceHelper>

    /**
     * One relogin subject per component. ErrorCommand, RestApiErrorHandler and each injected
     * ReloginHelper all hold this same object.
     */
    private lateinit var provideReloginSubjectProvider: Provider<ReloginSubject>

    /**
     * Reads only SharedPrefManager. It is set on each injected ReloginHelper next to the
     * capability check.
     */
    private lateinit var provideisBiometricFeatureEnabledInteractorProvider:
            Provider<IsBiometricFeatureEnabledInteractor>

    /**
     * JsonSerializer with no inputs. Both StorageManagers, RestApiConfig and MigrationUtil use
     * this one instance.
     */
    private lateinit var provideJsonSerializerProvider: Provider<JsonSerializer>

    /**
     * Application-level StorageManager, read by EnvironmentProvider, FeatureManager and
     * CoreService. It is a separate instance from provideUserStorageManagerProvider, even though
     * both are built from the same serializer and application.
     */
    private lateinit var provideAppStorageManagerProvider: Provider<StorageManager>

    /**
     * The Environment value, derived from EnvironmentProvider. Most network-side factories take
     * this one rather than the field below: base URLs, HTTP config, request generation,
     * RestApiCore, UserManager, the loyalty repository and URL building.
     */
    private lateinit var provideEnvironmentProvider2: Provider<Environment>

    /**
     * EnvironmentProvider read from the app StorageManager. The Environment in the field above is
     * derived from it.
     */
    private lateinit var provideEnvironmentProvider: Provider<EnvironmentProvider>

    /**
     * Base URL for the core Retrofit instance, derived from Environment. Its counterpart
     * provideHttpUrlProvider2 comes from MathModule and feeds the second Retrofit.
     */
    private lateinit var provideHttpUrlProvider: Provider<HttpUrl>

    /**
     * HttpClientProvider with no inputs. It reaches both the OkHttpClient used by Retrofit and
     * RestApiConfig, which takes it together with the HTTP client config instead of the finished
     * OkHttpClient.
     */
    private lateinit var provideHttpClientProvider: Provider<HttpClientProvider>

    /**
     * Wraps the caller's BuildVersion. Inside the provider graph its only use is as an input to
     * the HTTP client config; getBuildVersion returns the constructor field instead.
     */
    private lateinit var buildVersionProvider: Provider<BuildVersion>

    /**
     * Wraps the certificate host list exactly as the caller passed it. InstanceFactory keeps the
     * reference, so this component makes no copy of the MutableList.
     */
    private lateinit var pinnedCertificatesProvider: Provider<MutableList<CertificateHost>>

    /**
     * HTTP client config built from Environment, the build version and the pinned certificates. It
     * is consumed by the OkHttpClient factory and by RestApiConfig.
     */
    private lateinit var provideHttpClientConfigProvider: Provider<HttpClientProvider.HttpClientConfig>

    /**
     * One OkHttpClient for the component. Both Retrofit instances and TrackAdFormInteractor use
     * it, so all three go through one client object.
     */
    private lateinit var provideOkHttpClientProvider: Provider<OkHttpClient>

    /**
     * Converter factory over the shared Gson. Both Retrofit instances take this one.
     */
    private lateinit var provideGsonConverterFactoryProvider: Provider<GsonConverterFactory>

    /**
     * Core Retrofit, built from the core base URL, the shared OkHttpClient and the converter.
     * RestCoreInterface is created from it, and getRetrofit() exposes it directly.
     */
    private lateinit var provideRetrofitProvider: Provider<Retrofit>

    private lateinit var provideRestCoreInterfaceProvider: Provider<RestCoreInterface>

    /**
     * RequestGenerator from Environment. RestApiCore and MathAccessCodeHelper both use this
     * instance.
     */
    private lateinit var provideRequestGeneratorProvider: Provider<RequestGenerator>

    /**
     * Transformers built from the entitlement permission subject. RestApiCore, UserManager and
     * ShoppingContextHelper therefore receive transformers tied to the same
     * EntitlementPermissionSubject that RestApiErrorHandler also holds.
     */
    private lateinit var provideTransformersProvider: Provider<Transformers>

    /**
     * NetworkUtils from the CoreUtilsModule instance and the application. It is used by
     * RestApiCore, ErrorCommand and GetCardNumberInteractor.
     */
    private lateinit var provideNetworkUtilsProvider: Provider<NetworkUtils>

    /**
     * RestApiCore combines the core REST interface, request generator, Environment,
     * SharedPrefManager, Transformers and NetworkUtils. Requesting it the first time needs the
     * whole core Retrofit chain.
     */
    private lateinit var provideRestApiCoreProvider: Provider<RestApiCore>

    /**
     * LogoutSubject with no inputs. UserManager and every ErrorCommand share it.
     */
    private lateinit var provideLogoutSubjectProvider: Provider<LogoutSubject>

    /**
     * BehaviorSubject<Int> whose only consumer in this component is UserManager. No getter exposes
     * it.
     */
    private lateinit var provideBehaviourSubjectIntProvider: Provider<BehaviorSubject<Int>>

    /**
     * UserManager takes seven inputs: SharedPrefManager, RestApiCore, the application,
     * LogoutSubject, the Int BehaviorSubject, Transformers and Environment. It is among the most
     * widely used providers here, reaching repositories, interactors, URL helpers, analytics and
     * ad tracking.
     */
    private lateinit var provideUserManagerProvider: Provider<UserManager>

    /**
     * RuntimeConfig<CoreConfig> with no inputs. It is read by PlaceholderHelper,
     * TrackAdFormInteractor and the per-call PartnerShortNameHelper and GetCardNumberInteractor.
     */
    private lateinit var provideRuntimeConfigCoreProvider: Provider<RuntimeConfig<CoreConfig>>

    /**
     * User-level StorageManager, a different instance from the app one. The loyalty repository,
     * MigrationUtil and CoreService use it.
     */
    private lateinit var provideUserStorageManagerProvider: Provider<StorageManager>

    /**
     * Loyalty program repository, built by the per-component LoyaltyProgramModule from user
     * storage, Environment and the application. It has no getter and is reached only through the
     * three loyalty interactors.
     */
    private lateinit var provideLoyaltyProgramRepositoryProvider:
            Provider<LoyaltyProgramRepository>

    /**
     * Cached with SingleCheck, not DoubleCheck: after the first get() it returns one instance, but
     * two threads racing on that first get() may each build one. RestApiConfig, UrlBuilder,
     * PaybackServiceManager and GetLocalizedAssetInteractor depend on it.
     */
    private lateinit var provideGetLoyaltyProgramInteractorProvider:
            Provider<GetLoyaltyProgramInteractor>

    /**
     * RestApiConfig draws on the HTTP client provider and config, JsonSerializer, Environment and
     * the loyalty interactor. It has no getter; RestApiClient and MigrationUtil use it.
     */
    private lateinit var provideRestApiConfigProvider: Provider<RestApiConfig>

    /**
     * RestApiClient built from RestApiConfig alone. It is a second HTTP path, separate from the
     * Retrofit-based RestApiCore, and serves the repositories and the branch, balance, consent,
     * logout, token and migration code.
     */
    private lateinit var provideRestApiClientProvider: Provider<RestApiClient>

    /**
     * Only GetExternalReferencesIdInteractor receives this repository, and it has no getter.
     */
    private lateinit var provideExternalReferenceRepositoryProvider:
            Provider<ExternalReferenceRepository>

    /**
     * Plural interactor over the repository. The singular GetExternalReferenceIdInteractor below
     * is built on top of it.
     */
    private lateinit var provideGetExternalReferencesIdInteractorProvider:
            Provider<GetExternalReferencesIdInteractor>

    /**
     * Singular external reference interactor, built from the plural one. PlaceholderHelper and
     * TrackAdFormInteractor use it.
     */
    private lateinit var provideGetExternalReferenceIdInteractorProvider:
            Provider<GetExternalReferenceIdInteractor>

    /**
     * First link of the remote config chain. The settings come from the module companion,
     * FirebaseRemoteConfig comes from the module instance plus these settings, and
     * RemoteConfigManager is built over that. Only the manager is exposed or consumed elsewhere.
     */
    private lateinit var provideFirebaseRemoteConfigSettingsProvider:
            Provider<FirebaseRemoteConfigSettings>

    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var provideRemoteConfigManagerProvider: Provider<RemoteConfigManager>

    /**
     * Used only by PlaceholderHelper. It combines remote config, RestApiClient, ResourceHelper and
     * UserManager.
     */
    private lateinit var provideInAppBrowserSharedTokenManagerProvider:
            Provider<InAppBrowserSharedTokenManager>

    /**
     * PlaceholderHelper takes seven inputs and is itself an input to UrlDispatcher,
     * MathAccessCodeHelper, ShoppingContextHelper and UrlReplaceManager. Creating any of those
     * first therefore needs the placeholder chain, including remote config and both REST paths.
     */
    private lateinit var providePlaceholderHelperProvider: Provider<PlaceholderHelper>

    /**
     * Wraps the caller's Navigator for factory inputs. ReloginHelper injection uses the navigator
     * field directly, which is the same object.
     */
    private lateinit var navigatorProvider: Provider<Navigator>

    private lateinit var provideUrlTargetFactoryProvider: Provider<UrlTargetFactory>

    /**
     * UrlDispatcher from PlaceholderHelper, UrlTargetFactory and the navigator.
     * PaybackClickableSpan injection and UrlReplaceManager receive this instance.
     */
    private lateinit var provideUrlDispatcherProvider: Provider<UrlDispatcher>

    /**
     * ZXing writers and their generators form three pairs: Code 128, EAN-13 and QR. Each writer
     * has exactly one consumer, its own generator. The Code 128 generator is reachable only
     * through its getter, while the EAN-13 and QR generators also feed the bitmap interactor.
     */
    private lateinit var provideCode128WriterProvider: Provider<Code128Writer>

    private lateinit var provideCode128CodeGeneratorProvider: Provider<Code128CodeGenerator>

    private lateinit var provideEAN13WriterProvider: Provider<EAN13Writer>

    private lateinit var provideEan13CodeGeneratorProvider: Provider<Ean13CodeGenerator>

    private lateinit var provideQRCodeWriterProvider: Provider<QRCodeWriter>

    private lateinit var provideQrCodeGeneratorProvider: Provider<QrCodeGenerator>

    /**
     * Built from the application, the QR and EAN-13 generators and ResourceHelper. The Code 128
     * generator is not among its inputs.
     */
    private lateinit var provideGenerateBarcodeBitmapInteractorProvider:
            Provider<GenerateBarcodeBitmapInteractor>

    private lateinit var provideDateConverterProvider: Provider<DateConverter>

    private lateinit var provideNotificationHelperProvider: Provider<NotificationHelper>

    /**
     * DeviceConfig depends on NotificationHelper. Both come from CoreUtilsModule instance methods
     * together with the application.
     */
    private lateinit var provideDeviceConfigProvider: Provider<DeviceConfig>

    /**
     * Built from SharedPrefManager only.
     */
    private lateinit var provideCampaignTrackingHelperProvider: Provider<CampaignTrackingHelper>

    /**
     * Base URL for the math REST service, from MathModule and Environment. It is a separate
     * provider from provideHttpUrlProvider.
     */
    private lateinit var provideHttpUrlProvider2: Provider<HttpUrl>

    /**
     * Second Retrofit instance: it uses the math base URL but the same OkHttpClient and converter
     * factory as the core one.
     */
    private lateinit var provideRetrofitProvider2: Provider<Retrofit>

    /**
     * Math REST interface over the second Retrofit. Its only consumer is MathAccessCodeHelper.
     */
    private lateinit var provideMathRestInterfaceProvider: Provider<MathRestInterface>

    /**
     * Combines UserManager, PlaceholderHelper, the math REST interface and the shared
     * RequestGenerator. UrlReplaceManager is its only consumer here, and it has no getter.
     */
    private lateinit var provideMathAccessCodeHelperProvider: Provider<MathAccessCodeHelper>

    /**
     * Built over SharedPrefManager, UserManager, RestApiCore, PlaceholderHelper and Transformers.
     */
    private lateinit var provideShoppingContextHelperProvider: Provider<ShoppingContextHelper>

    /**
     * UrlReplaceManager sits at the top of the URL graph. It needs the math access code helper,
     * the shopping context helper, UrlDispatcher, PlaceholderHelper and UserManager, so its first
     * get() involves both Retrofit instances.
     */
    private lateinit var provideUrlReplaceManagerProvider: Provider<UrlReplaceManager>

    /**
     * Built from SharedPrefManager only.
     */
    private lateinit var provideAppDataRecoverManagerProvider: Provider<AppDataRecoverManager>

    /**
     * Built from CoreUtilsModule plus the shared TrackerDelegate.
     */
    private lateinit var provideRootDetectionUtilProvider: Provider<RootDetectionUtil>

    private lateinit var provideVibratorCompatProvider: Provider<VibratorCompat>

    private lateinit var provideWifiHarvesterProvider: Provider<WifiHarvester>

    private lateinit var provideShareHelperProvider: Provider<ShareHelper>

    private lateinit var provideCheckPermissionInteractorProvider:
            Provider<CheckPermissionInteractor>

    private lateinit var provideForegroundBackgroundHelperProvider:
            Provider<ForegroundBackgroundHelper>

    /**
     * Branch and branches interactors are separate providers over the same RestApiClient.
     */
    private lateinit var provideGetBranchInteractorProvider: Provider<GetBranchInteractor>

    private lateinit var provideGetBranchesInteractorProvider: Provider<GetBranchesInteractor>

    /**
     * User and user-state interactors both wrap the shared UserManager.
     */
    private lateinit var provideGetUserInteractorProvider: Provider<GetUserInteractor>

    private lateinit var provideGetUserStateInteractorProvider: Provider<GetUserStateInteractor>

    private lateinit var provideCopyToClipboardInteractorProvider:
            Provider<CopyToClipboardInteractor>

    /**
     * RefreshContentSubject with no inputs. It is one instance per component, handed to every
     * getRefreshSubject() caller.
     */
    private lateinit var provideRefreshSubjectProvider: Provider<RefreshContentSubject>

    /**
     * Built from RestApiClient only.
     */
    private lateinit var provideCardSelectionRepositoryProvider:
            Provider<CardSelectionRepository>

    /**
     * Built from Environment, RestApiCore and UserManager.
     */
    private lateinit var createAuthorizationCodeForPortalInteractorProvider:
            Provider<CreateAuthorizationCodeForPortalInteractor>

    private lateinit var provideAppendHttpGetParameterInteractorProvider:
            Provider<AppendHttpGetParameterInteractor>

    /**
     * Built over RestApiClient and UserManager. GetAliasBarcodeInteractor below uses RestApiCore
     * instead.
     */
    private lateinit var provideGetAccountBalanceInteractorProvider:
            Provider<GetAccountBalanceInteractor>

    private lateinit var provideGetAliasBarcodeInteractorProvider:
            Provider<GetAliasBarcodeInteractor>

    /**
     * Built from Environment and the loyalty interactor.
     */
    private lateinit var provideUrlBuilderProvider: Provider<UrlBuilder>

    /**
     * MigrationUtil draws on six inputs and is consumed only by CoreService. It has no getter.
     */
    private lateinit var provideMigrationUtilProvider: Provider<MigrationUtil>

    /**
     * CoreService is built over the application, RestApiClient, SharedPrefManager, both
     * StorageManagers and MigrationUtil. Its first get() therefore also involves migration and the
     * user storage manager.
     */
    private lateinit var provideCoreServiceProvider: Provider<CoreService>

    private lateinit var provideFirebaseAnalyticsTrackerProvider:
            Provider<FirebaseAnalyticsTracker>

    /**
     * FeatureManager over app storage. The is-enabled and set-enabled interactors share it, so
     * both operate on one manager object.
     */
    private lateinit var provideFeatureManagerProvider: Provider<FeatureManager>

    /**
     * Built from UserManager and the loyalty interactor.
     */
    private lateinit var providePaybackServiceManagerProvider: Provider<PaybackServiceManager>

    private lateinit var provideIsFeatureEnabledInteractorProvider:
            Provider<IsFeatureEnabledInteractor>

    private lateinit var provideSetFeatureEnabledInteractorProvider:
            Provider<SetFeatureEnabledInteractor>

    /**
     * WindowLockHelper with no inputs, one per component.
     */
    private lateinit var windowLockHelperProvider: Provider<WindowLockHelper>

    private lateinit var providePeekViewHelperProvider: Provider<PeekViewHelper>

    /**
     * Not wrapped in DoubleCheck or SingleCheck, so this field caches nothing and each get() goes
     * straight to the repository factory. Three interactors take it: get consent, update consent,
     * and the consent-granted check used by ad tracking.
     */
    private lateinit var entitlementConsentRepositoryProvider:
            Provider<EntitlementConsentRepository>

    private lateinit var provideGetEntitlementConsentInteractorProvider:
            Provider<GetEntitlementConsentInteractor>

    private lateinit var provideUpdateEntitlementConsentInteractorProvider:
            Provider<UpdateEntitlementConsentInteractor>

    /**
     * Biometrics manager over SharedPrefManager. The decipher, init-cipher, encipher and delete
     * interactors in initialize2 all take this provider, so initialize must assign it before
     * initialize2 runs.
     */
    private lateinit var providePaybackBiometricsManagerProvider:
            Provider<PaybackBiometricsManager>

    /**
     * BiometricsPromptViewManager is built from this interactor.
     */
    private lateinit var provideDecipherCipherInteractorProvider:
            Provider<DecipherCipherInteractor>

    private lateinit var provideBiometricsPromptViewManagerProvider:
            Provider<BiometricsPromptViewManager>

    private lateinit var provideInitCipherInteractorProvider: Provider<InitCipherInteractor>

    /**
     * Takes both the biometrics manager and the InitCipherInteractor provider above, so it shares
     * one init-cipher object with getInitCipherInteractor() callers.
     */
    private lateinit var provideEncipherValueInteractorProvider:
            Provider<EncipherValueInteractor>

    /**
     * SnackbarManager with no inputs. It is shared by ErrorCommand, RestApiErrorHandler, and each
     * injected SnackbarHelper and fingerprint fragment.
     */
    private lateinit var provideSnackbarManagerProvider: Provider<SnackbarManager>

    /**
     * The two persistence-key interactors read SharedPrefManager directly rather than going
     * through the biometrics manager.
     */
    private lateinit var provideIsBiometricPersistenceKeyEmptyInteractorProvider:
            Provider<IsBiometricPersistenceKeyEmptyInteractor>

    private lateinit var provideRemoveBiometricPersistenceKeyInteractorProvider:
            Provider<RemoveBiometricPersistenceKeyInteractor>

    private lateinit var provideDeleteBiometricsDataInteractorProvider:
            Provider<DeleteBiometricsDataInteractor>

    /**
     * Built from RestApiClient only.
     */
    private lateinit var provideLogoutUserInteractorProvider: Provider<LogoutUserInteractor>

    /**
     * Built from the NetworkModule instance and the application. RestApiErrorHandler,
     * ConnectivityService and GetConnectivityInteractor share it.
     */
    private lateinit var provideConnectivityCheckerProvider: Provider<ConnectivityChecker>

    /**
     * Combines six shared providers: tracker, snackbar manager, resources, connectivity checker,
     * relogin subject and entitlement permission subject.
     */
    private lateinit var provideRestApiErrorHandlerProvider: Provider<RestApiErrorHandler>

    /**
     * Built over the application and the checker. Only the stream interactor consumes it.
     */
    private lateinit var provideConnectivityServiceProvider: Provider<ConnectivityService>

    private lateinit var provideGetConnectivityStreamInteractorProvider:
            Provider<GetConnectivityStreamInteractor>

    /**
     * The stream interactor goes through ConnectivityService, while this one-shot interactor reads
     * ConnectivityChecker directly. Both end at the same checker instance.
     */
    private lateinit var provideGetConnectivityInteractorProvider:
            Provider<GetConnectivityInteractor>

    /**
     * Cached by DoubleCheck and built from the uncached localized asset interactor provider.
     */
    private lateinit var provideAssetsWebContentConfigRepositoryProvider:
            Provider<AssetsWebContentConfigRepository>

    /**
     * The set and stream loyalty interactors use SingleCheck like the get interactor, and all
     * three share the one loyalty repository.
     */
    private lateinit var provideSetLoyaltyProgramInteractorProvider:
            Provider<SetLoyaltyProgramInteractor>

    private lateinit var provideGetLoyaltyProgramStreamInteractorProvider:
            Provider<GetLoyaltyProgramStreamInteractor>

    /**
     * Its get() returns a new factory object each time. It is the only value in the injector map.
     */
    private lateinit var adFormTrackingWorkerSubcomponentFactoryProvider:
            Provider<CoreContributorModule_ContributesAdFormTrackingWorker.AdFormTrackingWorkerSubcomponent.Factory>

    /**
     * Uncached consent-granted check over the consent repository provider. TrackAdFormInteractor
     * is its only consumer.
     */
    private lateinit var isEntitlementConsentGrandtedInteractorProvider:
            Provider<IsEntitlementConsentGrandtedInteractor>

    /**
     * Cached per component, so every AdFormTrackingWorker injected through the subcomponent
     * receives this same instance.
     */
    private lateinit var provideTrackAdFormInteractorProvider: Provider<TrackAdFormInteractor>

    /**
     * Entitlement permission subject with no inputs. Transformers and RestApiErrorHandler share it
     * with getEntitlementPermissionSubject() callers.
     */
    private lateinit var provideEntitlementPermissionSubjectProvider: Provider<EntitlementPermissionSubject>

    /**
     * Uncached, built from the application and the loyalty interactor. Only the assets web content
     * repository consumes it.
     */
    private lateinit var getLocalizedAssetInteractorProvider: Provider<GetLocalizedAssetInteractor>

    /**
     * Both halves run in the constructor in a fixed order. initialize2 reads fields that
     * initialize assigns, such as the biometrics manager, SharedPrefManager and RestApiClient
     * providers, and reading an unassigned lateinit field throws
     * UninitializedPropertyAccessException.
     */
    init {
        initialize(coreUtilsModule, loyaltyProgramModule, networkModule, remoteConfigModule,
                application, navigator, certificateHosts, buildVersion)
        initialize2(coreUtilsModule, loyaltyProgramModule, networkModule, remoteConfigModule,
                application, navigator, certificateHosts, buildVersion)
    }

    /**
     * These three getters return the constructor arguments themselves, not provider results.
     */
    override fun getBuildVersion(): BuildVersion = buildVersion

    override fun getApplication(): Application = application

    override fun getNavigator(): Navigator = navigator

    /**
     * Builds a new ErrorCommand on every call from six providers. The command objects differ, but
     * their tracker, network utils, logout subject, snackbar manager, relogin subject and
     * resources are the component-wide instances.
     */
    override fun getErrorCommand(): ErrorCommand =
            CoreReactiveModule_ProvideErrorCommandFactory
                    .provideErrorCommand(provideTrackerDelegateProvider.get(),
                            provideNetworkUtilsProvider.get(), provideLogoutSubjectProvider.get(),
                            provideSnackbarManagerProvider.get(),
                            provideReloginSubjectProvider.get(), provideResourceHelperProvider.get())

    override fun getAppStorageManager(): StorageManager = provideAppStorageManagerProvider.get()

    /**
     * Returns a different StorageManager instance from getAppStorageManager(), even though both
     * come from the same kind of inputs.
     */
    override fun getUserStorageManager(): StorageManager =
            provideUserStorageManagerProvider.get()

    override fun getStorage(): Storage = provideStorageProvider.get()

    override fun getGsonParser(): GsonParser = provideGsonParserProvider.get()

    override fun getEnvironmentProvider(): EnvironmentProvider =
            provideEnvironmentProvider.get()

    /**
     * Returns the Environment held in provideEnvironmentProvider2, which is derived from the
     * EnvironmentProvider that getEnvironmentProvider() returns.
     */
    override fun getEnvironment(): Environment = provideEnvironmentProvider2.get()

    override fun getEntitlementPermissionSubject(): EntitlementPermissionSubject =
            provideEntitlementPermissionSubjectProvider.get()

    override fun getOkHttpClient(): OkHttpClient = provideOkHttpClientProvider.get()

    /**
     * Returns the core Retrofit only; the math Retrofit has no getter.
     */
    override fun getRetrofit(): Retrofit = provideRetrofitProvider.get()

    override fun getRequestGenerator(): RequestGenerator = provideRequestGeneratorProvider.get()

    override fun getNetworkUtils(): NetworkUtils = provideNetworkUtilsProvider.get()

    override fun getRestApiCore(): RestApiCore = provideRestApiCoreProvider.get()

    override fun getLogoutSubject(): LogoutSubject = provideLogoutSubjectProvider.get()

    override fun getUserManager(): UserManager = provideUserManagerProvider.get()

    override fun getCoreConfig(): RuntimeConfig<CoreConfig> = provideRuntimeConfigCoreProvider.get()

    override fun getRestApiClient(): RestApiClient = provideRestApiClientProvider.get()

    override fun getGetExternalReferenceIdInteractor(): GetExternalReferenceIdInteractor =
            provideGetExternalReferenceIdInteractorProvider.get()

    override fun getRemoteConfigManager(): RemoteConfigManager =
            provideRemoteConfigManagerProvider.get()

    override fun getPlaceholderHelper(): PlaceholderHelper = providePlaceholderHelperProvider.get()

    override fun getUrlTargetFactory(): UrlTargetFactory = provideUrlTargetFactoryProvider.get()

    override fun getUrlDispatcher(): UrlDispatcher = provideUrlDispatcherProvider.get()

    override fun getEan13CodeGenerator(): Ean13CodeGenerator =
            provideEan13CodeGeneratorProvider.get()

    override fun getQrCodeGenerator(): QrCodeGenerator = provideQrCodeGeneratorProvider.get()

    override fun getGenerateBarcodeBitmapInteractor(): GenerateBarcodeBitmapInteractor =
            provideGenerateBarcodeBitmapInteractorProvider.get()

    override fun getDateConverter(): DateConverter = provideDateConverterProvider.get()

    /**
     * Builds a fresh helper on every call around the shared runtime config, so two calls never
     * return the same helper object.
     */
    override fun getPartnerShortNameHelper(): PartnerShortNameHelper {
        val config = provideRuntimeConfigCoreProvider.get()
        Objects.requireNonNull(coreUtilsModule)
        return PartnerShortNameHelper(config)
    }

    override fun getDeviceConfig(): DeviceConfig = provideDeviceConfigProvider.get()

    /**
     * Returns a bare ReloginHelper. Its relogin subject, navigator and biometrics fields are set
     * only when the caller passes it to inject(helper).
     */
    override fun getReloginHelper(): ReloginHelper = ReloginHelper()

    override fun getCampaignTrackingHelper(): CampaignTrackingHelper =
            provideCampaignTrackingHelperProvider.get()

    override fun getShoppingContextHelper(): ShoppingContextHelper =
            provideShoppingContextHelperProvider.get()

    override fun getUrlReplaceManager(): UrlReplaceManager = provideUrlReplaceManagerProvider.get()

    override fun getAppDataRecoverManager(): AppDataRecoverManager =
            provideAppDataRecoverManagerProvider.get()

    override fun getRootDetectionUtil(): RootDetectionUtil = provideRootDetectionUtilProvider.get()

    override fun getVibratorCompat(): VibratorCompat = provideVibratorCompatProvider.get()

    override fun getWifiHarvester(): WifiHarvester = provideWifiHarvesterProvider.get()

    override fun getShareHelper(): ShareHelper = provideShareHelperProvider.get()

    override fun getCheckPermissionInteractor(): CheckPermissionInteractor =
            provideCheckPermissionInteractorProvider.get()

    override fun getForegroundBackgroundHelper(): ForegroundBackgroundHelper =
            provideForegroundBackgroundHelperProvider.get()

    override fun getGetBranchInteractor(): GetBranchInteractor =
            provideGetBranchInteractorProvider.get()

    override fun getGetBranchesInteractor(): GetBranchesInteractor =
            provideGetBranchesInteractorProvider.get()

    override fun getGetUserInteractor(): GetUserInteractor = provideGetUserInteractorProvider.get()

    override fun getGetUserStateInteractor(): GetUserStateInteractor =
            provideGetUserStateInteractorProvider.get()

    /**
     * Constructed directly on every call from the shared RestApiClient and UserManager, so each
     * caller gets its own interactor.
     */
    override fun getGetEntitlementsInteractor(): GetEntitlementsInteractor =
            GetEntitlementsInteractor(provideRestApiClientProvider.get(), provideUserManagerProvider.get())

    override fun getCreateAuthorizationCodeForPortalInteractor():
            CreateAuthorizationCodeForPortalInteractor =
            createAuthorizationCodeForPortalInteractorProvider.get()

    override fun getAppendHttpGetParameterInteractor(): AppendHttpGetParameterInteractor =
            provideAppendHttpGetParameterInteractorProvider.get()

    override fun getUrlBuilder(): UrlBuilder = provideUrlBuilderProvider.get()

    /**
     * Builds a new GetCardNumberInteractor per call from five shared inputs: runtime config,
     * UserManager, NetworkUtils, RestApiCore and Environment.
     */
    override fun getGetCardNumberInteractor(): GetCardNumberInteractor =
            GetCardNumberInteractor(provideRuntimeConfigCoreProvider.get(), provideUserManagerProvider.get(),
                    provideNetworkUtilsProvider.get(), provideRestApiCoreProvider.get(), provideEnvironmentProvider2.get())

    override fun getGetAccountBalanceInteractor(): GetAccountBalanceInteractor =
            provideGetAccountBalanceInteractorProvider.get()

    override fun getGetAliasBarcodeInteractor(): GetAliasBarcodeInteractor =
            provideGetAliasBarcodeInteractorProvider.get()

    override fun getCoreService(): CoreService = provideCoreServiceProvider.get()

    override fun getFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker =
            provideFirebaseAnalyticsTrackerProvider.get()

    override fun getPaybackServiceManager(): PaybackServiceManager =
            providePaybackServiceManagerProvider.get()

    override fun getFeatureManager(): FeatureManager = provideFeatureManagerProvider.get()

    override fun isFeatureEnabledInteractor(): IsFeatureEnabledInteractor =
            provideIsFeatureEnabledInteractorProvider.get()

    override fun getSetFeatureEnabledInteractor(): SetFeatureEnabledInteractor =
            provideSetFeatureEnabledInteractorProvider.get()

    override fun getWindowLockHelper(): WindowLockHelper = windowLockHelperProvider.get()

    /**
     * Returns a fresh helper per call; no fields are set on it here.
     */
    override fun getProgressDialogHelper(): ProgressDialogHelper {
        Objects.requireNonNull(coreUtilsModule)
        return ProgressDialogHelper()
    }

    override fun getProgressDialogMvvmHelper(): ProgressDialogMvvmHelper {
        Objects.requireNonNull(coreUtilsModule)
        return ProgressDialogMvvmHelper()
    }

    override fun getPeekViewHelper(): PeekViewHelper = providePeekViewHelperProvider.get()

    /**
     * Returns an uninjected SnackbarHelper. It gets its SnackbarManager only through
     * inject(helper).
     */
    override fun getSnackbarHelper(): SnackbarHelper {
        Objects.requireNonNull(coreUtilsModule)
        return SnackbarHelper()
    }

    override fun getGetEntitlementConsentInteractor(): GetEntitlementConsentInteractor =
            provideGetEntitlementConsentInteractorProvider.get()

    override fun getUpdateEntitlementConsentInteractor():
            UpdateEntitlementConsentInteractor = provideUpdateEntitlementConsentInteractorProvider.get()

    override fun getTransformers(): Transformers = provideTransformersProvider.get()

    override fun getCanUseBiometricsInteractor(): CanUseBiometricsInteractor =
            provideCanUseBiometricsInteractorProvider.get()

    override fun getSharedPrefManager(): SharedPrefManager = provideSharedPrefManagerProvider.get()

    override fun getDecipherCipherInteractor(): DecipherCipherInteractor =
            provideDecipherCipherInteractorProvider.get()

    override fun getBiometricsPromptViewManager(): BiometricsPromptViewManager =
            provideBiometricsPromptViewManagerProvider.get()

    override fun getInitCipherInteractor(): InitCipherInteractor =
            provideInitCipherInteractorProvider.get()

    override fun getEncipherValueInteractor(): EncipherValueInteractor =
            provideEncipherValueInteractorProvider.get()

    override fun getSnackbarManager(): SnackbarManager = provideSnackbarManagerProvider.get()

    override fun isBiometricPersistenceKeyEmptyInteractor():
            IsBiometricPersistenceKeyEmptyInteractor =
            provideIsBiometricPersistenceKeyEmptyInteractorProvider.get()

    override fun getRemoveBiometricPersistenceKeyInteractor():
            RemoveBiometricPersistenceKeyInteractor =
            provideRemoveBiometricPersistenceKeyInteractorProvider.get()

    override fun getDeleteBiometricsDataInteractor(): DeleteBiometricsDataInteractor =
            provideDeleteBiometricsDataInteractorProvider.get()

    override fun getLogoutUserInteractor(): LogoutUserInteractor =
            provideLogoutUserInteractorProvider.get()

    override fun getConnectivityChecker(): ConnectivityChecker =
            provideConnectivityCheckerProvider.get()

    override fun getRestApiErrorHandler(): RestApiErrorHandler =
            provideRestApiErrorHandlerProvider.get()

    override fun getGetConnectivityStreamInteractor(): GetConnectivityStreamInteractor =
            provideGetConnectivityStreamInteractorProvider.get()

    override fun getGetConnectivityInteractor(): GetConnectivityInteractor =
            provideGetConnectivityInteractorProvider.get()

    override fun getAssetsWebContentConfigRepository(): AssetsWebContentConfigRepository =
            provideAssetsWebContentConfigRepositoryProvider.get()

    override fun getSetLoyaltyProgramInteractor(): SetLoyaltyProgramInteractor =
            provideSetLoyaltyProgramInteractorProvider.get()

    override fun getGetLoyaltyProgramInteractor(): GetLoyaltyProgramInteractor =
            provideGetLoyaltyProgramInteractorProvider.get()

    override fun getGetLoyaltyProgramStreamInteractor(): GetLoyaltyProgramStreamInteractor =
            provideGetLoyaltyProgramStreamInteractorProvider.get()

    /**
     * Each call builds a new DispatchingAndroidInjector over a fresh single-entry map keyed by
     * AdFormTrackingWorker's class, with no string-keyed entries. The activity, fragment, worker
     * and service getters all use the same map contents.
     */
    override fun getActivityInjector(): DispatchingAndroidInjector<Activity> =
            DispatchingAndroidInjector_Factory.newInstance<Activity>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    emptyMap())

    override fun getFragmentInjector(): DispatchingAndroidInjector<Fragment> =
            DispatchingAndroidInjector_Factory.newInstance<Fragment>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    emptyMap())

    /**
     * For an AdFormTrackingWorker, inject looks up that class key and gets a new subcomponent
     * factory from the provider. It then creates a subcomponent for the worker and injects it,
     * leaving the shared TrackAdFormInteractor on the worker.
     */
    override fun getWorkerInjector(): DispatchingAndroidInjector<RxWorker> =
            DispatchingAndroidInjector_Factory.newInstance<RxWorker>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    emptyMap())

    override fun getServiceInjector(): DispatchingAndroidInjector<Service> =
            DispatchingAndroidInjector_Factory.newInstance<Service>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    emptyMap())

    override fun getJsonSerializer(): JsonSerializer = provideJsonSerializerProvider.get()

    override fun getGson(): Gson = provideGsonProvider.get()

    override fun getEncryption(): Encryption = provideEncryptionProvider.get()

    override fun getResourceHelper(): ResourceHelper = provideResourceHelperProvider.get()

    override fun getReloginSubject(): ReloginSubject = provideReloginSubjectProvider.get()

    override fun getTrackerDelegate(): TrackerDelegate = provideTrackerDelegateProvider.get()

    override fun isBiometricFeatureEnabledInteractor(): IsBiometricFeatureEnabledInteractor =
            provideisBiometricFeatureEnabledInteractorProvider.get()

    override fun getSetBiometricStateEnabledInteractor():
            SetBiometricStateEnabledInteractor = provideSetBiometricStateEnabledInteractorProvider.get()

    override fun getCopyToClipboardInteractor(): CopyToClipboardInteractor =
            provideCopyToClipboardInteractorProvider.get()

    override fun getRefreshSubject(): RefreshContentSubject = provideRefreshSubjectProvider.get()

    override fun getCardSelectionRepository(): CardSelectionRepository =
            provideCardSelectionRepositoryProvider.get()

    override fun getCode128CodeGenerator(): Code128CodeGenerator =
            provideCode128CodeGeneratorProvider.get()

    override fun getNotificationHelper(): NotificationHelper =
            provideNotificationHelperProvider.get()

    override fun getGetExternalReferencesIdInteractor(): GetExternalReferencesIdInteractor =
            provideGetExternalReferencesIdInteractorProvider.get()

    override fun inject(application: Application) {
    }

    override fun inject(span: PaybackClickableSpan) {
        injectPaybackClickableSpan(span)
    }

    override fun inject(helper: ReloginHelper) {
        injectReloginHelper(helper)
    }

    override fun inject(fragment: FingerprintEnableDialogFragment) {
        injectFingerprintEnableDialogFragment(fragment)
    }

    override fun inject(helper: SnackbarHelper) {
        injectSnackbarHelper(helper)
    }

    /**
     * Collections.singletonMap returns an immutable map, so no entry can be added after
     * construction. The unchecked cast is what lets the typed factory provider sit under the map's
     * generic value type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf():
            Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        return Collections.singletonMap<Class<*>,
                Provider<AndroidInjector.Factory<*>>>(AdFormTrackingWorker::class.java,
                adFormTrackingWorkerSubcomponentFactoryProvider as Provider<AndroidInjector.Factory<*>>)
    }

    /**
     * Sets the span's urlDispatcher to the shared dispatcher and returns the same span object.
     */
    private fun injectPaybackClickableSpan(span: PaybackClickableSpan): PaybackClickableSpan {
        span.urlDispatcher = provideUrlDispatcherProvider.get()
        return span
    }

    /**
     * Sets three fields on the fragment from cached providers. All three values are component-wide
     * instances, so two fragments receive the same objects.
     */
    private fun injectFingerprintEnableDialogFragment(fragment: FingerprintEnableDialogFragment):
            FingerprintEnableDialogFragment {
        fragment.mTrackerDelegate = provideTrackerDelegateProvider.get()
        fragment.snackbarManager = provideSnackbarManagerProvider.get()
        fragment.setBiometricStateEnabledInteractor = provideSetBiometricStateEnabledInteractorProvider.get()
        return fragment
    }

    /**
     * Fills the four fields a bare ReloginHelper lacks. The navigator comes straight from the
     * constructor field, not through navigatorProvider, which wraps the same object.
     */
    private fun injectReloginHelper(helper: ReloginHelper): ReloginHelper {
        helper.reloginSubject = provideReloginSubjectProvider.get()
        helper.navigator = navigator
        helper.canUseBiometricsInteractor = provideCanUseBiometricsInteractorProvider.get()
        helper.isBiometricFeatureEnabledInteractor = provideisBiometricFeatureEnabledInteractorProvider.get()
        return helper
    }

    private fun injectSnackbarHelper(helper: SnackbarHelper): SnackbarHelper {
        helper.snackbarManager = provideSnackbarManagerProvider.get()
        // The resource helper is resolved but not stored on the helper.
        provideResourceHelperProvider.get()
        return helper
    }

    /**
     * Worker subcomponent factory. As an inner class it can reach the parent's providers, and each
     * create() call returns a new subcomponent bound to this component.
     */
    inner class AdFormTrackingWorkerSubcomponentFactory internal constructor() :
            CoreContributorModule_ContributesAdFormTrackingWorker.AdFormTrackingWorkerSubcomponent.Factory {
        override fun create(adFormTrackingWorker: AdFormTrackingWorker):
                CoreContributorModule_ContributesAdFormTrackingWorker.AdFormTrackingWorkerSubcomponent {
            checkNotNull(adFormTrackingWorker)
            return AdFormTrackingWorkerSubcomponentImpl(adFormTrackingWorker)
        }
    }

    /**
     * Per-worker subcomponent with no providers of its own. Injection reads the parent's
     * provideTrackAdFormInteractorProvider, so nothing is scoped per worker.
     */
    inner class AdFormTrackingWorkerSubcomponentImpl internal constructor(worker: AdFormTrackingWorker) :
            CoreContributorModule_ContributesAdFormTrackingWorker.AdFormTrackingWorkerSubcomponent {
        override fun inject(worker: AdFormTrackingWorker) {
            injectAdFormTrackingWorker(worker)
        }

        private fun injectAdFormTrackingWorker(worker: AdFormTrackingWorker): AdFormTrackingWorker {
            worker.trackAdFormInteractor = provideTrackAdFormInteractorProvider.get()
            return worker
        }
    }

    /**
     * First half of the provider wiring. Each assignment reads the provider fields it depends on,
     * so it must come after every field it passes; moving one above its inputs throws
     * UninitializedPropertyAccessException in the constructor.
     */
    private fun initialize(coreUtilsModule: CoreUtilsModule, loyaltyProgramModule: LoyaltyProgramModule,
                           networkModule: NetworkModule, remoteConfigModule: RemoteConfigModule,
                           application: Application, navigator: Navigator,
                           certificateHosts: MutableList<CertificateHost>,
                           buildVersion: BuildVersion) {
        // The tracker delegate and snackbar manager have no inputs, so they can be assigned first.
        // Later assignments and initialize2 take them as inputs.
        this.provideTrackerDelegateProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideTrackerDelegateFactory
                        .create())
        this.provideSnackbarManagerProvider =
                DoubleCheck.provider(CoreModule_ProvideSnackbarManagerFactory.create())
        // The constructor's application argument becomes the value every applicationProvider.get()
        // returns, so it must be set before any factory that takes applicationProvider.
        this.applicationProvider = InstanceFactory.create(application)
        this.provideStorageProvider = DoubleCheck
                .provider(CoreDataModule_ProvideStorageFactory
                        .create(applicationProvider))
        this.provideGsonProvider =
                DoubleCheck.provider(CoreApiModule_ProvideGsonFactory.create())
        this.provideGsonParserProvider =
                DoubleCheck.provider(CoreModule_ProvideGsonParserFactory
                        .create(provideGsonProvider))
        this.provideEncryptionProvider = DoubleCheck.provider(
                EncryptionModule_ProvideEncryptionFactory.create(applicationProvider))
        // Trace of the first getSharedPrefManager() call: DoubleCheck finds no cached value, and
        // the factory asks the storage, parser and encryption providers for their values. The
        // parser in turn creates Gson, then GsonParser, and the manager is built and cached. A
        // second call returns the cached manager without touching the three inputs.
        this.provideSharedPrefManagerProvider =
                DoubleCheck.provider(CoreDataModule_ProvideSharedPrefManagerFactory
                        .create(provideStorageProvider, provideGsonParserProvider,
                                provideEncryptionProvider))
        this.provideCanUseBiometricsInteractorProvider = DoubleCheck.provider(
                BiometricsModule_ProvideCanUseBiometricsInteractorFactory(applicationProvider))
        this.provideSetBiometricStateEnabledInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideSetBiometricStateEnabledInteractorFactory(
                        provideSharedPrefManagerProvider,
                                provideCanUseBiometricsInteractorProvider))
        this.provideResourceHelperProvider = DoubleCheck.provider(
                CoreModule_ProvideResourceHelperFactory.create(applicationProvider))
        this.provideReloginSubjectProvider =
                DoubleCheck.provider(ReloginModule_ProvideReloginSubjectFactory.create())
        this.provideisBiometricFeatureEnabledInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideisBiometricFeatureEnabledInteractorFactory(
                        provideSharedPrefManagerProvider))
        this.provideJsonSerializerProvider =
                DoubleCheck.provider(SerializationModule_ProvideJsonSerializerFactory.create())
        this.provideAppStorageManagerProvider =
                DoubleCheck.provider(StorageModule_ProvideAppStorageManagerFactory
                        .create(provideJsonSerializerProvider, applicationProvider))
        // EnvironmentProvider is assigned before Environment because the Environment factory on
        // the next assignment takes provideEnvironmentProvider as its input.
        this.provideEnvironmentProvider = DoubleCheck
                .provider(CoreModule_ProvideEnvironmentProviderFactory
                        .create(provideAppStorageManagerProvider))
        this.provideEnvironmentProvider2 = DoubleCheck
                .provider(CoreModule_ProvideEnvironmentFactory
                        .create(provideEnvironmentProvider))
        this.provideHttpUrlProvider = DoubleCheck.provider(
                CoreNetworkModule_ProvideHttpUrlFactory(provideEnvironmentProvider2))
        this.provideHttpClientProvider =
                DoubleCheck.provider(NetworkModule_Companion_ProvideHttpClientProviderFactory.create())
        // The build version and certificate list become providers just before the HTTP client
        // config, their only consumer in the graph.
        this.buildVersionProvider = InstanceFactory.create(buildVersion)
        this.pinnedCertificatesProvider = InstanceFactory.create(certificateHosts)
        this.provideHttpClientConfigProvider =
                DoubleCheck.provider(CoreApiModule_ProvideHttpClientConfigFactory
                        .create(provideEnvironmentProvider2, buildVersionProvider,
                                pinnedCertificatesProvider))
        this.provideOkHttpClientProvider = DoubleCheck.provider(
                CoreApiModule_ProvideOkHttpClientFactory.create(provideEnvironmentProvider2,
                        provideHttpClientProvider, provideHttpClientConfigProvider))
        this.provideGsonConverterFactoryProvider =
                DoubleCheck.provider(CoreApiModule_ProvideGsonConverterFactoryFactory
                        .create(provideGsonProvider))
        // The core Retrofit comes after the URL, OkHttpClient and converter factory it combines.
        // The math Retrofit later reuses the same client and converter.
        this.provideRetrofitProvider = DoubleCheck.provider(CoreApiModule_ProvideRetrofitFactory
                .create(provideHttpUrlProvider, provideOkHttpClientProvider,
                        provideGsonConverterFactoryProvider))
        this.provideRestCoreInterfaceProvider =
                DoubleCheck.provider(CoreNetworkModule_ProvideRestCoreInterfaceFactory(
                        provideRetrofitProvider))
        this.provideRequestGeneratorProvider =
                DoubleCheck.provider(CoreNetworkModule_ProvideRequestGeneratorFactory(
                        provideEnvironmentProvider2))
        // Assigned ahead of Transformers, which takes it. initialize2 uses it again for the error
        // handler.
        this.provideEntitlementPermissionSubjectProvider =
                DoubleCheck.provider(CoreModule_ProvideEntitlementPermissionSubjectFactory.create())
        this.provideTransformersProvider = DoubleCheck
                .provider(CoreReactiveModule_ProvideTransformersFactory
                        .create(provideEntitlementPermissionSubjectProvider))
        this.provideNetworkUtilsProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideNetworkUtilsFactory(
                        coreUtilsModule, applicationProvider))
        this.provideRestApiCoreProvider = DoubleCheck.provider(
                CoreNetworkModule_ProvideRestApiCoreFactory(provideRestCoreInterfaceProvider,
                        provideRequestGeneratorProvider, provideEnvironmentProvider2,
                        provideSharedPrefManagerProvider, provideTransformersProvider,
                        provideNetworkUtilsProvider))
        this.provideLogoutSubjectProvider =
                DoubleCheck.provider(CoreModule_ProvideLogoutSubjectFactory.create())
        this.provideBehaviourSubjectIntProvider =
                DoubleCheck.provider(CoreModule_ProvideBehaviourSubjectIntFactory.create())
        // UserManager comes after all seven of its inputs, including RestApiCore, which itself
        // follows the core Retrofit chain.
        this.provideUserManagerProvider = DoubleCheck
                .provider(CoreModule_ProvideUserManagerFactory
                        .create(provideSharedPrefManagerProvider, provideRestApiCoreProvider,
                                applicationProvider, provideLogoutSubjectProvider,
                                provideBehaviourSubjectIntProvider, provideTransformersProvider,
                                provideEnvironmentProvider2))
        // Has no inputs. It only needs to be assigned before PlaceholderHelper, its first consumer
        // in this method.
        this.provideRuntimeConfigCoreProvider =
                DoubleCheck.provider(CoreModule_ProvideRuntimeConfigCoreFactory.create())
        this.provideUserStorageManagerProvider =
                DoubleCheck.provider(StorageModule_ProvideUserStorageManagerFactory
                        .create(provideJsonSerializerProvider, applicationProvider))
        // loyaltyProgramModule is the fresh module from Factory.create. The repository and the
        // three loyalty interactors are the only factories that read it.
        this.provideLoyaltyProgramRepositoryProvider =
                DoubleCheck.provider(LoyaltyProgramModule_ProvideLoyaltyProgramRepositoryFactory(
                        loyaltyProgramModule, provideUserStorageManagerProvider,
                                provideEnvironmentProvider2, applicationProvider))
        // SingleCheck here, and for the set and stream loyalty interactors in initialize2: the
        // result is cached after the first get(), but without the lock DoubleCheck uses.
        this.provideGetLoyaltyProgramInteractorProvider =
                SingleCheck.provider(LoyaltyProgramModule_ProvideGetLoyaltyProgramInteractorFactory(
                        loyaltyProgramModule, provideEnvironmentProvider2,
                                applicationProvider, provideLoyaltyProgramRepositoryProvider))
        // RestApiConfig is assigned after the loyalty interactor it takes, and before
        // RestApiClient, which is built from it alone.
        this.provideRestApiConfigProvider = DoubleCheck
                .provider(ApiModule_ProvideRestApiConfigFactory(
                        applicationProvider, provideHttpClientProvider,
                                provideHttpClientConfigProvider, provideJsonSerializerProvider,
                                provideEnvironmentProvider2, provideGetLoyaltyProgramInteractorProvider))
        this.provideRestApiClientProvider = DoubleCheck.provider(ApiModule_ProvideRestApiClientFactory(
                provideRestApiConfigProvider))
        // The external reference chain runs repository, then plural interactor, then singular
        // interactor, each built from the one before.
        this.provideExternalReferenceRepositoryProvider =
                DoubleCheck.provider(CoreDataModule_ProvideExternalReferenceRepositoryFactory
                        .create(provideRestApiClientProvider, provideUserManagerProvider))
        this.provideGetExternalReferencesIdInteractorProvider =
                DoubleCheck.provider(CoreDataModule_ProvideGetExternalReferencesIdInteractorFactory
                        .create(provideExternalReferenceRepositoryProvider))
        this.provideGetExternalReferenceIdInteractorProvider =
                DoubleCheck.provider(CoreDataModule_ProvideGetExternalReferenceIdInteractorFactory
                        .create(provideGetExternalReferencesIdInteractorProvider))
        this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck
                .provider(RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory
                        .create())
        this.provideFirebaseRemoteConfigProvider =
                DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseRemoteConfigFactory
                        .create(remoteConfigModule, provideFirebaseRemoteConfigSettingsProvider))
        this.provideRemoteConfigManagerProvider = DoubleCheck.provider(
                RemoteConfigModule_ProvideRemoteConfigManagerFactory.create(remoteConfigModule,
                        provideFirebaseRemoteConfigProvider))
        // The token manager and the external reference interactor are both assigned before
        // PlaceholderHelper, which needs both.
        this.provideInAppBrowserSharedTokenManagerProvider =
                DoubleCheck.provider(CoreUtilsModule_ProvideInAppBrowserSharedTokenManagerFactory(
                        coreUtilsModule, provideRemoteConfigManagerProvider,
                                provideRestApiClientProvider, provideResourceHelperProvider,
                                provideUserManagerProvider))
        this.providePlaceholderHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvidePlaceholderHelperFactory(
                        coreUtilsModule, provideSharedPrefManagerProvider,
                                provideResourceHelperProvider, provideUserManagerProvider,
                                provideRuntimeConfigCoreProvider,
                                provideGetExternalReferenceIdInteractorProvider,
                                provideInAppBrowserSharedTokenManagerProvider))
        // Assigned here, right before UrlTargetFactory and UrlDispatcher, its only consumers.
        this.navigatorProvider = InstanceFactory.create(navigator)
        this.provideUrlTargetFactoryProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideUrlTargetFactoryFactory(
                        applicationProvider, navigatorProvider))
        this.provideUrlDispatcherProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideUrlDispatcherFactory(
                        providePlaceholderHelperProvider, provideUrlTargetFactoryProvider,
                                navigatorProvider))
        // Each barcode writer is assigned immediately before the generator built from it.
        this.provideCode128WriterProvider =
                DoubleCheck.provider(BarcodeModule_ProvideCode128WriterFactory.create())
        this.provideCode128CodeGeneratorProvider = DoubleCheck.provider(
                BarcodeModule_ProvideCode128CodeGeneratorFactory.create(provideCode128WriterProvider))
        this.provideEAN13WriterProvider =
                DoubleCheck.provider(BarcodeModule_ProvideEAN13WriterFactory.create())
        this.provideEan13CodeGeneratorProvider = DoubleCheck.provider(
                BarcodeModule_ProvideEan13CodeGeneratorFactory.create(provideEAN13WriterProvider))
        this.provideQRCodeWriterProvider =
                DoubleCheck.provider(BarcodeModule_ProvideQRCodeWriterFactory.create())
        this.provideQrCodeGeneratorProvider = DoubleCheck.provider(
                BarcodeModule_ProvideQrCodeGeneratorFactory.create(provideQRCodeWriterProvider))
        this.provideGenerateBarcodeBitmapInteractorProvider =
                DoubleCheck.provider(BarcodeModule_ProvideGenerateBarcodeBitmapInteractorFactory
                        .create(applicationProvider, provideQrCodeGeneratorProvider,
                                provideEan13CodeGeneratorProvider, provideResourceHelperProvider))
        this.provideDateConverterProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideDateConverterFactory.create())
        this.provideNotificationHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideNotificationHelperFactory(
                        coreUtilsModule, applicationProvider))
        this.provideDeviceConfigProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideDeviceConfigFactory(coreUtilsModule,
                        applicationProvider, provideNotificationHelperProvider))
        this.provideCampaignTrackingHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideCampaignTrackingHelperFactory(
                        provideSharedPrefManagerProvider))
        // The math chain starts here and reuses the OkHttpClient and converter factory assigned
        // earlier for the core Retrofit.
        this.provideHttpUrlProvider2 = DoubleCheck.provider(
                MathModule_ProvideHttpUrlFactory(provideEnvironmentProvider2))
        this.provideRetrofitProvider2 =
                DoubleCheck.provider(MathModule_ProvideRetrofitFactory(
                        provideHttpUrlProvider2, provideOkHttpClientProvider,
                                provideGsonConverterFactoryProvider))
        this.provideMathRestInterfaceProvider =
                DoubleCheck.provider(MathModule_ProvideMathRestInterfaceFactory(
                        provideRetrofitProvider2))
        // Needs UserManager, PlaceholderHelper, the math interface and the request generator, all
        // assigned above.
        this.provideMathAccessCodeHelperProvider =
                DoubleCheck.provider(MathModule_ProvideMathAccessCodeHelperFactory(
                        provideUserManagerProvider, providePlaceholderHelperProvider,
                                provideMathRestInterfaceProvider, provideRequestGeneratorProvider))
        this.provideShoppingContextHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideShoppingContextHelperFactory(
                        provideSharedPrefManagerProvider, provideUserManagerProvider,
                                provideRestApiCoreProvider, providePlaceholderHelperProvider,
                                provideTransformersProvider))
        // UrlReplaceManager is assigned after all five of its inputs, which makes it the last link
        // of the URL chain.
        this.provideUrlReplaceManagerProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideUrlReplaceManagerFactory(
                        provideMathAccessCodeHelperProvider, provideShoppingContextHelperProvider,
                                provideUrlDispatcherProvider, providePlaceholderHelperProvider,
                                provideUserManagerProvider))
        this.provideAppDataRecoverManagerProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideAppDataRecoverManagerFactory(
                        provideSharedPrefManagerProvider))
        this.provideRootDetectionUtilProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideRootDetectionUtilFactory(
                        coreUtilsModule, provideTrackerDelegateProvider))
        this.provideVibratorCompatProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideVibratorCompatFactory(
                        coreUtilsModule, applicationProvider))
        this.provideWifiHarvesterProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideWifiHarvesterFactory.create())
        this.provideShareHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideShareHelperFactory(
                        applicationProvider))
        this.provideCheckPermissionInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideCheckPermissionInteractorFactory(
                        applicationProvider))
        this.provideForegroundBackgroundHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_ProvideForegroundBackgroundHelperFactory
                        .create(coreUtilsModule))
        this.provideGetBranchInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideGetBranchInteractorFactory(
                        provideRestApiClientProvider))
        this.provideGetBranchesInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideGetBranchesInteractorFactory(
                        provideRestApiClientProvider))
        this.provideGetUserInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideGetUserInteractorFactory(
                        provideUserManagerProvider))
        this.provideGetUserStateInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideGetUserStateInteractorFactory(
                        provideUserManagerProvider))
        this.provideCopyToClipboardInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideCopyToClipboardInteractorFactory(
                        applicationProvider))
        this.provideRefreshSubjectProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideRefreshSubjectFactory.create())
        this.provideCardSelectionRepositoryProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideCardSelectionRepositoryFactory(
                        provideRestApiClientProvider))
        this.createAuthorizationCodeForPortalInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_CreateAuthorizationCodeForPortalInteractorFactory(
                        provideEnvironmentProvider2, provideRestApiCoreProvider,
                                provideUserManagerProvider))
        this.provideAppendHttpGetParameterInteractorProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideAppendHttpGetParameterInteractorFactory
                        .create())
        this.provideGetAccountBalanceInteractorProvider =
                DoubleCheck.provider(CoreModule_ProvideGetAccountBalanceInteractorFactory
                        .create(provideRestApiClientProvider, provideUserManagerProvider))
        this.provideGetAliasBarcodeInteractorProvider =
                DoubleCheck.provider(CoreModule_ProvideGetAliasBarcodeInteractorFactory
                        .create(provideRestApiCoreProvider))
        this.provideUrlBuilderProvider =
                DoubleCheck.provider(NetworkModule_Companion_ProvideUrlBuilderFactory
                        .create(provideEnvironmentProvider2, provideGetLoyaltyProgramInteractorProvider))
        // MigrationUtil must precede CoreService, its only consumer.
        this.provideMigrationUtilProvider =
                DoubleCheck.provider(CoreUtilsModule_Companion_ProvideMigrationUtilFactory(
                        provideSharedPrefManagerProvider, provideRestApiClientProvider,
                                provideRestApiConfigProvider, provideJsonSerializerProvider,
                                provideUserManagerProvider, provideUserStorageManagerProvider))
        this.provideCoreServiceProvider = DoubleCheck.provider(CoreModule_ProvideCoreServiceFactory
                .create(applicationProvider, provideRestApiClientProvider,
                        provideSharedPrefManagerProvider, provideAppStorageManagerProvider,
                        provideUserStorageManagerProvider, provideMigrationUtilProvider))
        this.provideFirebaseAnalyticsTrackerProvider = DoubleCheck
                .provider(CoreModule_ProvideFirebaseAnalyticsTrackerFactory
                        .create(applicationProvider, provideUserManagerProvider))
        this.provideFeatureManagerProvider = DoubleCheck
                .provider(CoreModule_ProvideFeatureManagerFactory
                        .create(provideAppStorageManagerProvider))
        this.providePaybackServiceManagerProvider = DoubleCheck
                .provider(CoreModule_ProvidePaybackServiceManagerFactory.create(
                        provideUserManagerProvider, provideGetLoyaltyProgramInteractorProvider))
        this.provideIsFeatureEnabledInteractorProvider = DoubleCheck
                .provider(CoreModule_ProvideIsFeatureEnabledInteractorFactory
                        .create(provideFeatureManagerProvider))
        this.provideSetFeatureEnabledInteractorProvider = DoubleCheck
                .provider(CoreModule_ProvideSetFeatureEnabledInteractorFactory
                        .create(provideFeatureManagerProvider))
        this.windowLockHelperProvider =
                DoubleCheck.provider(CoreModule_WindowLockHelperFactory.create())
        this.providePeekViewHelperProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvidePeekViewHelperFactory(
                        provideResourceHelperProvider))
        // Stored as the bare factory, so each of the three interactors that receives it gets
        // whatever that factory produces on its own get() calls; no sharing is enforced here.
        this.entitlementConsentRepositoryProvider =
                EntitlementConsentRepository_Factory(provideRestApiClientProvider,
                        provideUserManagerProvider)
        this.provideGetEntitlementConsentInteractorProvider =
                DoubleCheck.provider(CoreModule_ProvideGetEntitlementConsentInteractorFactory
                        .create(entitlementConsentRepositoryProvider))
        this.provideUpdateEntitlementConsentInteractorProvider =
                DoubleCheck.provider(CoreModule_ProvideUpdateEntitlementConsentInteractorFactory
                        .create(entitlementConsentRepositoryProvider))
        // Assigned last in initialize because initialize2 opens with four interactors built from
        // it.
        this.providePaybackBiometricsManagerProvider =
                DoubleCheck.provider(BiometricsModule_ProvidePaybackBiometricsManagerFactory(
                        provideSharedPrefManagerProvider))
    }

    /**
     * Second half of the wiring, run after initialize. It covers the biometric cipher interactors,
     * logout, connectivity, error handling, assets, the remaining loyalty interactors and ad
     * tracking.
     */
    private fun initialize2(coreUtilsModule: CoreUtilsModule, loyaltyProgramModule: LoyaltyProgramModule,
                            networkModule: NetworkModule, remoteConfigModule: RemoteConfigModule,
                            application: Application, navigator: Navigator,
                            certificateHosts: MutableList<CertificateHost>,
                            buildVersion: BuildVersion) {
        // The decipher interactor comes before the prompt view manager that takes it.
        this.provideDecipherCipherInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideDecipherCipherInteractorFactory(
                        providePaybackBiometricsManagerProvider))
        this.provideBiometricsPromptViewManagerProvider =
                DoubleCheck.provider(BiometricsModule_ProvideBiometricsPromptViewManagerFactory(
                        provideResourceHelperProvider, provideDecipherCipherInteractorProvider))
        // The init-cipher interactor must precede the encipher interactor, which takes both it and
        // the biometrics manager.
        this.provideInitCipherInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideInitCipherInteractorFactory(
                        providePaybackBiometricsManagerProvider))
        this.provideEncipherValueInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideEncipherValueInteractorFactory(
                        providePaybackBiometricsManagerProvider, provideInitCipherInteractorProvider))
        this.provideIsBiometricPersistenceKeyEmptyInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideIsBiometricPersistenceKeyEmptyInteractorFactory(
                        provideSharedPrefManagerProvider))
        this.provideRemoveBiometricPersistenceKeyInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideRemoveBiometricPersistenceKeyInteractorFactory(
                        provideSharedPrefManagerProvider))
        this.provideDeleteBiometricsDataInteractorProvider =
                DoubleCheck.provider(BiometricsModule_ProvideDeleteBiometricsDataInteractorFactory(
                        providePaybackBiometricsManagerProvider))
        this.provideLogoutUserInteractorProvider =
                DoubleCheck.provider(ReloginModule_ProvideLogoutUserInteractorFactory(
                        provideRestApiClientProvider))
        // Built from the NetworkModule instance; networkModule is used only in this half of the
        // wiring.
        this.provideConnectivityCheckerProvider = DoubleCheck
                .provider(NetworkModule_ProvideConnectivityCheckerFactory
                        .create(networkModule, applicationProvider))
        // Assigned after the connectivity checker it takes; its other five inputs come from
        // initialize.
        this.provideRestApiErrorHandlerProvider = DoubleCheck.provider(
                ApiModule_ProvideRestApiErrorHandlerFactory(provideTrackerDelegateProvider,
                        provideSnackbarManagerProvider, provideResourceHelperProvider,
                        provideConnectivityCheckerProvider, provideReloginSubjectProvider,
                        provideEntitlementPermissionSubjectProvider))
        this.provideConnectivityServiceProvider = DoubleCheck
                .provider(NetworkModule_Companion_ProvideConnectivityServiceFactory(
                        applicationProvider, provideConnectivityCheckerProvider))
        this.provideGetConnectivityStreamInteractorProvider = DoubleCheck
                .provider(NetworkModule_Companion_ProvideGetConnectivityStreamInteractorFactory
                        .create(provideConnectivityServiceProvider))
        this.provideGetConnectivityInteractorProvider =
                DoubleCheck.provider(NetworkModule_Companion_ProvideGetConnectivityInteractorFactory
                        .create(provideConnectivityCheckerProvider))
        // Assigned before the assets repository, its only consumer.
        this.getLocalizedAssetInteractorProvider =
                GetLocalizedAssetInteractor_Factory(applicationProvider,
                        provideGetLoyaltyProgramInteractorProvider)
        this.provideAssetsWebContentConfigRepositoryProvider = DoubleCheck
                .provider(AssetsWebContentModule_ProvideAssetsWebContentConfigRepositoryFactory(
                        getLocalizedAssetInteractorProvider))
        // Both loyalty interactors read the repository provider assigned in initialize.
        this.provideSetLoyaltyProgramInteractorProvider =
                SingleCheck.provider(LoyaltyProgramModule_ProvideSetLoyaltyProgramInteractorFactory(
                        loyaltyProgramModule, provideLoyaltyProgramRepositoryProvider))
        this.provideGetLoyaltyProgramStreamInteractorProvider =
                SingleCheck.provider(LoyaltyProgramModule_ProvideGetLoyaltyProgramStreamInteractorFactory(
                        loyaltyProgramModule, provideLoyaltyProgramRepositoryProvider))
        // Anonymous provider that returns a new AdFormTrackingWorkerSubcomponentFactory on every
        // get(). It is not wrapped in DoubleCheck, so each injector lookup creates a factory,
        // which then creates a subcomponent.
        this.adFormTrackingWorkerSubcomponentFactoryProvider =
                object : Provider<CoreContributorModule_ContributesAdFormTrackingWorker
                .AdFormTrackingWorkerSubcomponent.Factory> {
                    override fun get(): CoreContributorModule_ContributesAdFormTrackingWorker
                    .AdFormTrackingWorkerSubcomponent.Factory {
                        return AdFormTrackingWorkerSubcomponentFactory()
                    }

                }
        // Wraps the uncached consent repository provider, itself without caching.
        this.isEntitlementConsentGrandtedInteractorProvider =
                IsEntitlementConsentGrandtedInteractor_Factory(entitlementConsentRepositoryProvider)
        // The last provider assigned. It needs the shared OkHttpClient, UserManager, external
        // reference interactor, runtime config, remote config and the consent check, all assigned
        // earlier.
        this.provideTrackAdFormInteractorProvider = DoubleCheck
                .provider(CoreUtilsModule_Companion_ProvideTrackAdFormInteractorFactory(
                        applicationProvider, provideOkHttpClientProvider,
                                provideUserManagerProvider, provideGetExternalReferenceIdInteractorProvider,
                                provideRuntimeConfigCoreProvider, provideRemoteConfigManagerProvider,
                                isEntitlementConsentGrandtedInteractorProvider))
    }

    /**
     * Entry point for building the component. Each create() call returns a new, independent
     * DaggerCoreComponent, so components made by two calls share no instances.
     */
    class Factory internal constructor() : CoreComponent.Factory {
        override fun create(application: Application, navigator: Navigator,
                            certificateHosts: MutableList<CertificateHost>, version: BuildVersion,
                            module: CoreModule, remoteConfigModule: RemoteConfigModule,
                            networkModule: NetworkModule, coreUtilsModule: CoreUtilsModule): CoreComponent {
            checkNotNull(application)
            checkNotNull(navigator)
            checkNotNull(certificateHosts)
            checkNotNull(version)
            checkNotNull(remoteConfigModule)
            checkNotNull(networkModule)
            checkNotNull(coreUtilsModule)
            // A new LoyaltyProgramModule is created per component, so callers cannot supply it.
            // The repository and all three loyalty interactors read from this one instance.
            return DaggerCoreComponent(coreUtilsModule, LoyaltyProgramModule(), networkModule,
                    remoteConfigModule, application, navigator, certificateHosts, version)
        }
    }

    companion object {
        /**
         * Returns a new Factory on each call. Factory holds no state, so any instance builds
         * equivalent components.
         */
        fun factory(): CoreComponent.Factory = Factory()
    }
}
