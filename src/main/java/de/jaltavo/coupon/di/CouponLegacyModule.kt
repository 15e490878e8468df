/*
 * Constructs the legacy coupon objects for Dagger. Each @Provides method takes its inputs from the
 * graph and returns a new object; none carries a scope, so every request runs the method again.
 * The database chain runs from SharedPrefManager into CouponDatabaseMigrationUtil, from that into
 * the Room builder, and from the database into CouponManager and CouponFilterService.
 */
package de.jaltavo.coupon.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.CouponLegacyService
import de.jaltavo.coupon.api.CouponUrlBuilder
import de.jaltavo.coupon.data.SetCouponViewedManager
import de.jaltavo.coupon.data.coupon.CouponConverter
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.database.CouponDatabase
import de.jaltavo.coupon.database.util.CouponDatabaseMigrationUtil
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper

/**
 * The legacy coupon graph's objects. The JVM names carry the suffix that the generated factories
 * call them by.
 */
@Module
object CouponLegacyModule {

    /**
     * Without a JvmName this keeps its plain name, which is the one its factory calls.
     */
    @Provides
    fun provideCouponLegacyConfig(): RuntimeConfig<CouponLegacyConfig> = RuntimeConfig()

    @Provides
    @JvmName("provideCouponUrlBuilder\$feature_coupon_legacy_release")
    fun provideCouponUrlBuilder(environment: Environment, getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor) =
        CouponUrlBuilder(environment, getLoyaltyProgramInteractor)

    @Provides
    @JvmName("provideCouponConverter\$feature_coupon_legacy_release")
    fun provideCouponConverter(application: Application, couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>) =
        CouponConverter(application, couponLegacyConfig)

    @Provides
    @JvmName("provideCouponDatabaseMigrationUtil\$feature_coupon_legacy_release")
    fun provideCouponDatabaseMigrationUtil(sharedPrefManager: SharedPrefManager) = CouponDatabaseMigrationUtil(sharedPrefManager)

    /**
     * The file name coupons.db is fixed, and addMigrations receives the util's array spread out.
     * With no destructive fallback set, Room throws when it opens an older file for which no
     * migration path exists.
     */
    @Provides
    @JvmName("provideCouponDatabase\$feature_coupon_legacy_release")
    fun provideCouponDatabase(application: Application, migrationUtil: CouponDatabaseMigrationUtil): CouponDatabase =
        Room.databaseBuilder(application, CouponDatabase::class.java, "coupons.db")
            .addMigrations(*migrationUtil.migrations())
            .build()

    /**
     * The constructor takes the same nine objects in another order: sharedPrefManager moves from
     * seventh to first and the six before it each shift one place later, so the call must be kept
     * in step with both lists.
     */
    @Provides
    @JvmName("provideCouponManager\$feature_coupon_legacy_release")
    fun provideCouponManager(
        restApiCore: RestApiCore,
        couponConverter: CouponConverter,
        gsonParser: GsonParser,
        application: Application,
        transformers: Transformers,
        couponDatabase: CouponDatabase,
        sharedPrefManager: SharedPrefManager,
        userManager: UserManager,
        couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>
    ) = CouponManager(
        sharedPrefManager, restApiCore, couponConverter, gsonParser, application, transformers, couponDatabase,
        userManager, couponLegacyConfig
    )

    /**
     * No JvmName here either, so the factory calls this method by its plain name.
     */
    @Provides
    fun provideCouponLegacyService(couponManager: CouponManager) = CouponLegacyService(couponManager)

    /**
     * The service subscribes to the coupon DAO in its constructor, so each provided instance opens
     * a subscription of its own.
     */
    @Provides
    @JvmName("provideCouponFilterService\$feature_coupon_legacy_release")
    fun provideCouponFilterService(couponDatabase: CouponDatabase) = CouponFilterService(couponDatabase)

    /**
     * Here too the order changes: transformers goes first and restApiCore second.
     */
    @Provides
    @JvmName("provideSetCouponViewedManager\$feature_coupon_legacy_release")
    fun provideSetCouponViewedManager(
        restApiCore: RestApiCore,
        transformers: Transformers,
        couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>,
        userManager: UserManager
    ) = SetCouponViewedManager(transformers, restApiCore, userManager, couponLegacyConfig)

    @Provides
    @JvmName("provideLocationPermissionCollectHelper\$feature_coupon_legacy_release")
    fun provideLocationPermissionCollectHelper() = LocationPermissionCollectHelper()
}
