package de.jaltavo.app

import android.app.Application
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.di.AccountProviders
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.di.AccountBalanceProviders
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.di.AdProviders
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.di.CardSelectionProviders
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.app.shoppinglist.di.ShoppingListProviders
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.ForegroundBackgroundHelper
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import java.util.Objects
import javax.inject.Provider
import retrofit2.Retrofit

// Provider wrappers that expose the dependencies of the module provider interfaces
// to the component and reject null results.
public class DaggerAppComponent : AppComponent {

  /**
   * Each nested class adapts one property of a module provider interface to javax.inject.Provider.
   * The class name spells out the interface's package, the interface and the getter it reads,
   * which is the only link between the two when searching for a binding.
   */
  public class de_jaltavo_core_di_CoreProviders_getCoreConfig(
    val coreProviders: CoreProviders,
  ) : Provider<RuntimeConfig<CoreConfig>> {
    /**
     * get() reads coreProviders.coreConfig again on every call and keeps nothing itself. Whether
     * callers share one RuntimeConfig instance is therefore decided by CoreProviders, not by this
     * wrapper. A null result throws NullPointerException with the message below at the moment of
     * injection, so it never reaches a constructor that expects a value.
     */
    override fun `get`(): RuntimeConfig<CoreConfig> = Objects.requireNonNull(
        coreProviders.coreConfig, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Holds the CardSelectionProviders instance passed at construction. Every get() goes back to
   * that same instance rather than to any other provider interface.
   */
  public class de_jaltavo_app_cardselection_di_CardSelectionProviders_getCardSelectionConfig(
    val cardSelectionProviders: CardSelectionProviders,
  ) : Provider<RuntimeConfig<CardSelectionConfig>> {
    /**
     * A null cardSelectionConfig fails here with NullPointerException and the fixed message, as
     * with every other wrapper in this class.
     */
    override fun `get`(): RuntimeConfig<CardSelectionConfig> = Objects.requireNonNull(
        cardSelectionProviders.cardSelectionConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * AdConfig is read from AdProviders rather than CoreProviders, so each feature config follows
   * its own provider interface.
   */
  public class de_jaltavo_app_ad_di_AdProviders_getAdConfig(
    val adProviders: AdProviders,
  ) : Provider<RuntimeConfig<AdConfig>> {
    override fun `get`(): RuntimeConfig<AdConfig> = Objects.requireNonNull(
        adProviders.adConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_accountbalance_di_AccountBalanceProviders_getAccountBalanceConfig(
    val accountBalanceProviders: AccountBalanceProviders,
  ) : Provider<RuntimeConfig<AccountBalanceConfig>> {
    override fun `get`(): RuntimeConfig<AccountBalanceConfig> = Objects.requireNonNull(
        accountBalanceProviders.accountBalanceConfig,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_app_account_di_AccountProviders_getAccountConfig(
    val accountProviders: AccountProviders,
  ) : Provider<RuntimeConfig<AccountConfig>> {
    override fun `get`(): RuntimeConfig<AccountConfig> = Objects.requireNonNull(
        accountProviders.accountConfig, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The property itself is named getConnectivityInteractor, which is why "Get" appears twice in
   * the class name.
   */
  public class de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<GetConnectivityInteractor> {
    override fun `get`(): GetConnectivityInteractor = Objects.requireNonNull(
        coreProviders.getConnectivityInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * ShoppingListDatabase is the only binding taken from ShoppingListProviders.
   */
  public class de_jaltavo_app_shoppinglist_di_ShoppingListProviders_getShoppingListDatabase(
    val shoppingListProviders: ShoppingListProviders,
  ) : Provider<ShoppingListDatabase> {
    /**
     * The database is fetched from shoppingListProviders on each get(). Any guarantee of a single
     * open database has to come from ShoppingListProviders, because this wrapper would hand out
     * whatever new object the property returns.
     */
    override fun `get`(): ShoppingListDatabase = Objects.requireNonNull(
        shoppingListProviders.shoppingListDatabase,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Retrofit is read from CoreProviders on every get(). Any sharing of one configured Retrofit
   * instance depends on what coreProviders.retrofit returns each time.
   */
  public class de_jaltavo_core_di_CoreProviders_getRetrofit(
    val coreProviders: CoreProviders,
  ) : Provider<Retrofit> {
    override fun `get`(): Retrofit = Objects.requireNonNull(
        coreProviders.retrofit, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The property read is userStorageManager, yet the binding is exposed under the plain
   * StorageManager type. Code that injects StorageManager receives this user storage manager.
   */
  public class de_jaltavo_core_di_CoreProviders_getUserStorageManager(
    val coreProviders: CoreProviders,
  ) : Provider<StorageManager> {
    override fun `get`(): StorageManager = Objects.requireNonNull(
        coreProviders.userStorageManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiErrorHandler> {
    override fun `get`(): RestApiErrorHandler = Objects.requireNonNull(
        coreProviders.restApiErrorHandler, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiClient(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiClient> {
    override fun `get`(): RestApiClient = Objects.requireNonNull(
        coreProviders.restApiClient, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getForegroundBackgroundHelper(
    val coreProviders: CoreProviders,
  ) : Provider<ForegroundBackgroundHelper> {
    override fun `get`(): ForegroundBackgroundHelper = Objects.requireNonNull(
        coreProviders.foregroundBackgroundHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getEntitlementPermissionSubject(
    val coreProviders: CoreProviders,
  ) : Provider<EntitlementPermissionSubject> {
    override fun `get`(): EntitlementPermissionSubject = Objects.requireNonNull(
        coreProviders.entitlementPermissionSubject,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getAssetsWebContentConfigRepository(
    val coreProviders: CoreProviders,
  ) : Provider<AssetsWebContentConfigRepository> {
    override fun `get`(): AssetsWebContentConfigRepository = Objects.requireNonNull(
        coreProviders.assetsWebContentConfigRepository,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getFirebaseAnalyticsTracker(
    val coreProviders: CoreProviders,
  ) : Provider<FirebaseAnalyticsTracker> {
    override fun `get`(): FirebaseAnalyticsTracker = Objects.requireNonNull(
        coreProviders.firebaseAnalyticsTracker,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getLogoutSubject(
    val coreProviders: CoreProviders,
  ) : Provider<LogoutSubject> {
    override fun `get`(): LogoutSubject = Objects.requireNonNull(
        coreProviders.logoutSubject, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The getter has no "get" prefix (isBiometricFeatureEnabledInteractor), so the class name also
   * lacks one. A search for "getIsBiometric" will not find it.
   */
  public class de_jaltavo_core_di_CoreProviders_isBiometricFeatureEnabledInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<IsBiometricFeatureEnabledInteractor> {
    override fun `get`(): IsBiometricFeatureEnabledInteractor = Objects.requireNonNull(
        coreProviders.isBiometricFeatureEnabledInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getCampaignTrackingHelper(
    val coreProviders: CoreProviders,
  ) : Provider<CampaignTrackingHelper> {
    override fun `get`(): CampaignTrackingHelper = Objects.requireNonNull(
        coreProviders.campaignTrackingHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getTransformers(
    val coreProviders: CoreProviders,
  ) : Provider<Transformers> {
    override fun `get`(): Transformers = Objects.requireNonNull(
        coreProviders.transformers, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRestApiCore(
    val coreProviders: CoreProviders,
  ) : Provider<RestApiCore> {
    override fun `get`(): RestApiCore = Objects.requireNonNull(
        coreProviders.restApiCore, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getDeviceConfig(
    val coreProviders: CoreProviders,
  ) : Provider<DeviceConfig> {
    override fun `get`(): DeviceConfig = Objects.requireNonNull(
        coreProviders.deviceConfig, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getBuildVersion(
    val coreProviders: CoreProviders,
  ) : Provider<BuildVersion> {
    override fun `get`(): BuildVersion = Objects.requireNonNull(
        coreProviders.buildVersion, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getAppDataRecoverManager(
    val coreProviders: CoreProviders,
  ) : Provider<AppDataRecoverManager> {
    override fun `get`(): AppDataRecoverManager = Objects.requireNonNull(
        coreProviders.appDataRecoverManager,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Storage here is the sharedprefs interface type, a different binding from the StorageManager
   * one above. The two are not interchangeable when injecting.
   */
  public class de_jaltavo_core_di_CoreProviders_getStorage(
    val coreProviders: CoreProviders,
  ) : Provider<Storage> {
    override fun `get`(): Storage = Objects.requireNonNull(
        coreProviders.storage, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * Encryption comes from CoreProviders like the rest of the core bindings. A null here fails with
   * NullPointerException at injection time rather than at first use.
   */
  public class de_jaltavo_core_di_CoreProviders_getEncryption(
    val coreProviders: CoreProviders,
  ) : Provider<Encryption> {
    override fun `get`(): Encryption = Objects.requireNonNull(
        coreProviders.encryption, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getTrackerDelegate(
    val coreProviders: CoreProviders,
  ) : Provider<TrackerDelegate> {
    override fun `get`(): TrackerDelegate = Objects.requireNonNull(
        coreProviders.trackerDelegate, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getUserManager(
    val coreProviders: CoreProviders,
  ) : Provider<UserManager> {
    override fun `get`(): UserManager = Objects.requireNonNull(
        coreProviders.userManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getPartnerShortNameHelper(
    val coreProviders: CoreProviders,
  ) : Provider<PartnerShortNameHelper> {
    override fun `get`(): PartnerShortNameHelper = Objects.requireNonNull(
        coreProviders.partnerShortNameHelper,
        "Cannot return null from a non-@Nullable component method")
  }

  /**
   * PlaceProvider is the only binding taken from ProximityProviders. Without that interface
   * supplied, this wrapper cannot be built even if CoreProviders is present.
   */
  public class de_jaltavo_app_proximity_di_ProximityProviders_getPlaceProvider(
    val proximityProviders: ProximityProviders,
  ) : Provider<PlaceProvider> {
    override fun `get`(): PlaceProvider = Objects.requireNonNull(
        proximityProviders.placeProvider, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getNetworkUtils(
    val coreProviders: CoreProviders,
  ) : Provider<NetworkUtils> {
    override fun `get`(): NetworkUtils = Objects.requireNonNull(
        coreProviders.networkUtils, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getSharedPrefManager(
    val coreProviders: CoreProviders,
  ) : Provider<SharedPrefManager> {
    override fun `get`(): SharedPrefManager = Objects.requireNonNull(
        coreProviders.sharedPrefManager, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getErrorCommand(
    val coreProviders: CoreProviders,
  ) : Provider<ErrorCommand> {
    override fun `get`(): ErrorCommand = Objects.requireNonNull(
        coreProviders.errorCommand, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The property is named getLoyaltyProgramInteractor; the doubled "Get" in the class name follows
   * from that.
   */
  public class de_jaltavo_core_di_CoreProviders_getGetLoyaltyProgramInteractor(
    val coreProviders: CoreProviders,
  ) : Provider<GetLoyaltyProgramInteractor> {
    override fun `get`(): GetLoyaltyProgramInteractor = Objects.requireNonNull(
        coreProviders.getLoyaltyProgramInteractor,
        "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getResourceHelper(
    val coreProviders: CoreProviders,
  ) : Provider<ResourceHelper> {
    override fun `get`(): ResourceHelper = Objects.requireNonNull(
        coreProviders.resourceHelper, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getRemoteConfigManager(
    val coreProviders: CoreProviders,
  ) : Provider<RemoteConfigManager> {
    override fun `get`(): RemoteConfigManager = Objects.requireNonNull(
        coreProviders.remoteConfigManager, "Cannot return null from a non-@Nullable component method")
  }

  /**
   * The Application object is also obtained through CoreProviders. Any binding that needs it
   * depends on CoreProviders being supplied.
   */
  public class de_jaltavo_core_di_CoreProviders_getApplication(
    val coreProviders: CoreProviders,
  ) : Provider<Application> {
    override fun `get`(): Application = Objects.requireNonNull(
        coreProviders.application, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getUrlDispatcher(
    val coreProviders: CoreProviders,
  ) : Provider<UrlDispatcher> {
    override fun `get`(): UrlDispatcher = Objects.requireNonNull(
        coreProviders.urlDispatcher, "Cannot return null from a non-@Nullable component method")
  }

  public class de_jaltavo_core_di_CoreProviders_getEnvironment(
    val coreProviders: CoreProviders,
  ) : Provider<Environment> {
    override fun `get`(): Environment = Objects.requireNonNull(
        coreProviders.environment, "Cannot return null from a non-@Nullable component method")
  }

  public class Factory : AppComponent.Factory
}
