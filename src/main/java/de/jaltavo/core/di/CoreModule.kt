/*
 * Wires the core layer's shared objects into a Dagger graph. Each provider is marked @CoreScope,
 * so the component builds it once and hands the same instance to every consumer. Dependencies the
 * providers need are taken from the graph, with the @AppStorageManager and @UserStorageManager
 * qualifiers picking between two separate StorageManager bindings. Several objects are reused
 * across providers: FeatureManager backs both feature interactors, EntitlementConsentRepository
 * backs both consent interactors, and UserManager feeds the tracker, the balance interactor and
 * PaybackServiceManager. The Environment is resolved eagerly and blocks the thread that first
 * requests it.
 */
package de.jaltavo.core.di

import android.app.Application

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import de.jaltavo.core.CoreConfig
import de.jaltavo.core.CoreService
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.environment.EnvironmentProvider
import de.jaltavo.core.feature.FeatureManager
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.interactor.GetAliasBarcodeInteractor
import de.jaltavo.core.interactor.GetEntitlementConsentInteractor
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.legal.EntitlementConsentRepository
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.storage.AppStorageManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.util.WindowLockHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.MigrationUtil
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Declared as an object, so Dagger can call these providers statically without creating a module
 * instance.
 */
@Module
object CoreModule {

    /**
     * This binding is keyed only by the type BehaviorSubject<Int>, so any injection of that type
     * in the component gets this one subject. A BehaviorSubject replays its latest value to each
     * new subscriber.
     */
    @Provides
    @CoreScope
    fun provideBehaviourSubjectInt(): BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Both StorageManager parameters have the same type, and only their qualifiers keep the
     * app-wide and user-specific stores apart. Swapping the annotations would compile but hand
     * over the wrong store.
     */
    @Provides
    @CoreScope
    fun provideCoreService(
            application: Application,
            restApiClient: RestApiClient,
            sharedPrefManager: SharedPrefManager,
            @AppStorageManager appStorageManager: StorageManager,
            @UserStorageManager userStorageManager: StorageManager,
            migrationUtil: MigrationUtil
    ): CoreService {
        return CoreService(application, restApiClient, sharedPrefManager, appStorageManager, userStorageManager, migrationUtil)
    }

    @Provides
    @CoreScope
    fun provideEntitlementPermissionSubject(): EntitlementPermissionSubject = EntitlementPermissionSubject()

    /**
     * blockingGet makes the requesting thread wait until the provider emits, and any error
     * surfaces as an exception at injection time. Because the binding is scoped, this wait happens
     * once per component.
     */
    @Provides
    @CoreScope
    fun provideEnvironment(environmentProvider: EnvironmentProvider): Environment {
        // resolves the environment synchronously on the io scheduler
        return environmentProvider
                .getEnvironment<Environment>()
                .subscribeOn(Schedulers.io())
                .blockingGet()
    }

    /**
     * Reads from the app-level store rather than the user store, so the selected environment is
     * not tied to a particular user's data.
     */
    @Provides
    @CoreScope
    fun provideEnvironmentProvider(@AppStorageManager storageManager: StorageManager) = EnvironmentProvider(storageManager)

    /**
     * Both IsFeatureEnabledInteractor and SetFeatureEnabledInteractor receive this single scoped
     * instance, so they read and write the same feature state.
     */
    @Provides
    @CoreScope
    fun provideFeatureManager(@AppStorageManager appStorageManager: StorageManager) = FeatureManager(appStorageManager)

    @Provides
    @CoreScope
    fun provideFirebaseAnalyticsTracker(application: Application, userManager: UserManager) = FirebaseAnalyticsTracker(application, userManager)

    @Provides
    @CoreScope
    fun provideGetAccountBalanceInteractor(restApiClient: RestApiClient, userManager: UserManager) = GetAccountBalanceInteractor(restApiClient, userManager)

    @Provides
    @CoreScope
    fun provideGetAliasBarcodeInteractor(restApiCore: RestApiCore) = GetAliasBarcodeInteractor(restApiCore)

    @Provides
    @CoreScope
    fun provideGetEntitlementConsentInteractor(repository: EntitlementConsentRepository) = GetEntitlementConsentInteractor(repository)

    @Provides
    @CoreScope
    fun provideGsonParser(gson: Gson): GsonParser = GsonParser(gson)

    @Provides
    @CoreScope
    fun provideIsFeatureEnabledInteractor(featureManager: FeatureManager) = IsFeatureEnabledInteractor(featureManager)

    /**
     * The same LogoutSubject instance is passed to UserManager, so any class that injects it
     * shares one stream with UserManager.
     */
    @Provides
    @CoreScope
    fun provideLogoutSubject(): LogoutSubject = LogoutSubject()

    @Provides
    @CoreScope
    fun providePaybackServiceManager(
            userManager: UserManager,
            getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
    ): PaybackServiceManager = PaybackServiceManager(userManager, getLoyaltyProgramInteractor)

    @Provides
    @CoreScope
    fun provideResourceHelper(application: Application) = ResourceHelper(application)

    /**
     * Typed as RuntimeConfig<CoreConfig>, so it only satisfies requests for that exact generic
     * type.
     */
    @Provides
    @CoreScope
    fun provideRuntimeConfigCore(): RuntimeConfig<CoreConfig> = RuntimeConfig()

    @Provides
    @CoreScope
    fun provideSetFeatureEnabledInteractor(featureManager: FeatureManager) = SetFeatureEnabledInteractor(featureManager)

    @Provides
    @CoreScope
    fun provideSnackbarManager(): SnackbarManager = SnackbarManager()

    @Provides
    @CoreScope
    fun provideUpdateEntitlementConsentInteractor(repository: EntitlementConsentRepository) = UpdateEntitlementConsentInteractor(repository)

    /**
     * The BehaviorSubject<Int> received here is the scoped instance from
     * provideBehaviourSubjectInt, shared with any other injector of that type.
     */
    @Provides
    @CoreScope
    fun provideUserManager(
            sharedPrefManager: SharedPrefManager,
            restApiCore: RestApiCore,
            application: Application,
            logoutSubject: LogoutSubject,
            behaviorSubject: BehaviorSubject<Int>,
            transformers: Transformers,
            environment: Environment
    ): UserManager {
        return UserManager(sharedPrefManager, restApiCore, application, logoutSubject, behaviorSubject, transformers)
    }

    @Provides
    @CoreScope
    fun windowLockHelper() = WindowLockHelper()
}
