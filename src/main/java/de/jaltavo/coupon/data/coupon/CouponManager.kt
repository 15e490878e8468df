/*
 * Keeps a local database of coupons in step with a REST backend, serving them from the database
 * while a timestamp in shared preferences is fresh and fetching them from the network otherwise.
 * Two shared, briefly replayed streams back getAll: one may read the database and one always goes
 * to the network. A network fetch rewrites the raw response rows and then hands the converted
 * coupons to CouponListCacheFunction and UpdateCouponTimeAction. Single-coupon lookups, coupon
 * codes and activation read stored rows first or patch them after a backend call, and clearing the
 * timestamp forces the next read to the network.
 */
package de.jaltavo.coupon.data.coupon

import android.app.Application
import android.content.Context

import de.jaltavo.core.api.data.Position
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.responses.ActivateCouponResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import de.jaltavo.coupon.database.CouponDatabase

import coupons.functions.CouponCodeMaybeMapper
import coupons.functions.ArrayLengthMatchFunction
import coupons.functions.CouponListCacheFunction
import coupons.functions.CouponCacheValidPredicate
import coupons.functions.UpdateCouponTimeAction
import coupons.functions.CouponCodeFromResponseMapper
import coupons.functions.NoOpAction
import coupons.functions.CouponIdMatchPredicate
import coupons.functions.GetCouponCodeBodyExtractor
import coupons.functions.ActivateCouponBodyExtractor
import coupons.functions.GetCouponsBodyExtractor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.observable.ObservableDefer
import io.reactivex.internal.operators.observable.ObservableElementAtMaybe
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFromIterable
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableOnErrorNext
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class CouponManager(
    val sharedPrefManager: SharedPrefManager,
    private val restApiCore: RestApiCore,
    private val couponConverter: CouponConverter,
    private val gsonParser: GsonParser,
    private val application: Application, 
    val transformers: Transformers,
    private val couponDatabase: CouponDatabase,
    private val userManager: UserManager,
    private val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>
) {
    /**
     * Built once in init and shared, so every caller of getAll with the same flag joins the same
     * upstream rather than starting its own fetch.
     */
    private val getAllWithCacheObservable: Observable<List<Coupon>>
    private val getAllWithoutCacheObservable: Observable<List<Coupon>>

    val context: Context
        get() = application

    init {
        getAllWithCacheObservable = createGetAllObservable(false)
        getAllWithoutCacheObservable = createGetAllObservable(true)
    }

    val isCouponCacheValid: Boolean
        
        get() {

            // If no update time is stored, the epoch-zero default makes the cache always count as
            // stale.
            val now = ZonedDateTime.now(TimeUtils.clock)
            val lastCouponUpdate = sharedPrefManager.get(
                AppConfigKeys.COUPON_LAST_UPDATE_TIME.name,
                ZonedDateTime::class.java,
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(0L), ZoneId.systemDefault())
            )
            // Both conditions must hold. An update at 23:00 checked at 01:00 the next day is only
            // two hours old, yet the local dates differ, so the cache is stale.
            return lastCouponUpdate.plus(
                COUPONS_MAX_AGE * 1000L,
                ChronoUnit.MILLIS
            ).isAfter(now) && now.toLocalDate() == lastCouponUpdate.toLocalDate()
        }

    private fun createGetAllObservable(withoutCache: Boolean): Observable<List<Coupon>> {

        // Defer re-runs getAllInternal for each new upstream subscription. replay plus refCount
        // shares one run among concurrent subscribers and hands its result to anyone who
        // subscribes within 7 seconds. Once every subscriber has gone, the next subscription
        // starts a fresh run.
        return ObservableDefer<List<Coupon>>(Callable { getAllInternal(withoutCache) })
            .replay(7L, TimeUnit.SECONDS, Schedulers.computation())
            .refCount()
            .doOnTerminate(
                NoOpAction.INSTANCE
            )
    }

    /**
     * Each call builds two separate network chains, so userManager.orCreateUser is read while the
     * chains are assembled. Only the chain that actually gets subscribed delivers coupons.
     */
    private fun getAllInternal(withoutCache: Boolean): Observable<List<Coupon>> {

        // On a database error the network is used, as it is when the database yields nothing
        return ObservableOnErrorNext(
            fetchFromDatabase(withoutCache),
            Functions.justFunction<Throwable, Observable<List<Coupon>>>(fetchCouponsFromNetwork()),
            false
        ).switchIfEmpty(fetchCouponsFromNetwork())
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchFromDatabase(withoutCache: Boolean): Observable<List<Coupon>> {

        // An empty result here is what sends getAllInternal to the network through switchIfEmpty.
        if (!isCouponCacheValid) return ObservableEmpty.INSTANCE as Observable<List<Coupon>>
        // withoutCache skips the database entirely even when the cache is still fresh.
        return if (withoutCache) ObservableEmpty.INSTANCE as Observable<List<Coupon>> else couponDatabase.couponDao().coupons.toObservable()
    }

    private fun fetchCouponsFromNetwork(): Observable<List<Coupon>> {

        return fetchCouponsFromApi()
    }

    private fun fetchCouponsFromApi(): Observable<List<Coupon>> {

        // The request position always comes from the configured fallback location, not from the
        // device.
        val location = couponLegacyConfig.value.fallbackLocation
        val position = Position(location.latitude, location.longitude)
        return restApiCore.getCoupons(userManager.orCreateUser.token, null, position)
            .compose(transformers.applyErrorOperators())
            .map(GetCouponsBodyExtractor.INSTANCE).toObservable()
            .flatMap { response -> replaceLocalData(response) }
    }

    private fun replaceLocalData(response: GetCouponsResponse?): Observable<List<Coupon>> {

        // A null response or a null item list yields one empty list, and the database writes, the
        // cache function and the completion action are all skipped.
        return if (response == null || response.couponListItem == null) {
            ObservableJust<List<Coupon>>(ArrayList())
        } else ObservableFromIterable(response.couponListItem)
            .map(this::convertToOriginalCoupon)
            .toList()
            .observeOn(Schedulers.trampoline())
            .doOnSuccess { couponDatabase.originalCouponDao().delete() }
            .doOnSuccess { couponListItems -> couponDatabase.originalCouponDao().insert(couponListItems) }
            .flatMap {
                // Converted coupons are built from the whole response, not from the rows just
                // stored.
                Single.just(
                    couponConverter.createCoupons(
                        response
                    )
                )
            }
            .observeOn(Schedulers.trampoline())
            .map(CouponListCacheFunction(this))
            .toObservable()
            .doOnComplete(
                UpdateCouponTimeAction(this)
            )
    }

    /**
     * Stores the whole list item as JSON keyed by coupon ID. activate later parses it back to
     * rebuild an activated coupon.
     */
    fun convertToOriginalCoupon(couponListItem: GetCouponsResponse.CouponListItem): OriginalCoupon {

        val couponListItemEntity = OriginalCoupon()
        couponListItemEntity.couponID = couponListItem.coupon.couponID
        couponListItemEntity.data = gsonParser.toJson(couponListItem)
        return couponListItemEntity
    }

    fun isCouponAvailableInCache(vararg couponIds: String?): Single<Boolean> {

        // An empty id list answers false without querying. Otherwise the matching row count is
        // checked against the requested ids by ArrayLengthMatchFunction.
        return if (couponIds.isEmpty()) Single.just(false) else couponDatabase.couponDao()
            .getMatchingCouponCount(*couponIds)
            .map(ArrayLengthMatchFunction(couponIds))

    }

    fun getAll(withoutCache: Boolean): Observable<List<Coupon>> {

        // Callers within the 7-second replay window get the same emission instead of a new fetch.
        return if (withoutCache) getAllWithoutCacheObservable else getAllWithCacheObservable
    }

    fun getCoupon(couponId: String): Maybe<Coupon> {

        // A stored coupon is used only if CouponCacheValidPredicate accepts it.
        val couponFromDatabase = couponDatabase.couponDao().getCoupon(couponId)
            .filter(CouponCacheValidPredicate(this))

        val getAllCoupons = fetchCouponsFromNetwork().flatMap { Observable.fromIterable(it) }
            .filter(CouponIdMatchPredicate(couponId))

        // The fallback downloads the full list, which also replaces the local raw rows, and takes
        // the first coupon with the matching id. If none matches, the Maybe completes empty.
        return couponFromDatabase.switchIfEmpty(ObservableElementAtMaybe(getAllCoupons, 0L))
    }

    fun getCouponCode(couponId: String): Maybe<String> {

        val fromDatabase = couponDatabase.couponDao().getCoupon(couponId)
            .flatMap(CouponCodeMaybeMapper.INSTANCE)
        val fromNetwork = fetchCouponCodeFromNetwork(couponId)
        // The network is asked only when the database has no row or CouponCodeMaybeMapper yields
        // nothing.
        return fromDatabase.switchIfEmpty(fromNetwork)
    }

    private fun fetchCouponCodeFromNetwork(couponId: String): Maybe<String> {

        // zip emits only when both sources emit, so if the coupon has no database row, the fetched
        // code is dropped and the result is empty.
        return Maybe.zip(
            restApiCore.getCouponCode(userManager.orCreateUser.token, couponId)
                .compose(transformers.applyErrorOperators()).toMaybe()
                .map(GetCouponCodeBodyExtractor.INSTANCE).flatMap(CouponCodeFromResponseMapper.INSTANCE),
            couponDatabase.couponDao().getCoupon(couponId),
            BiFunction<String, Coupon, String> { code, coupon ->
                if (!code.isEmpty() && coupon != null && StringUtils.isNullOrBlank(
                        coupon.couponCode
                    )
                ) {
                    coupon.couponCode = code
                    couponDatabase.couponDao().update(coupon)
                    return@BiFunction code
                }
                ""
            })
    }

    fun activate(coupon: Coupon, forceActivate: Boolean): Maybe<Coupon> {

        val activated = restApiCore.activateCoupon(
            userManager.orCreateUser.token,
            coupon.couponID,
            forceActivate
        ).compose(transformers.applyErrorOperators())
            .map(ActivateCouponBodyExtractor.INSTANCE)
            .onErrorResumeNext { this.ignoreCouponActivated(it) }.flatMapMaybe {
                couponDatabase.originalCouponDao().getCoupon(coupon.couponID)
            }.map { couponListItemEntity ->
                val couponListItem = gsonParser.fromJson<GetCouponsResponse.CouponListItem>(
                    couponListItemEntity.data,
                    GetCouponsResponse.CouponListItem::class.java
                )!!
                couponListItem.coupon.couponStatus = CouponStatus.ACTIVATED.code
                // The status history is replaced by one ACTIVATED entry, so the conversion sees
                // only the new status.
                couponListItem.couponStatusHistoryItem = ArrayList()
                val statusHistoryItem = GetCouponsResponse.StatusHistoryItem()
                statusHistoryItem.couponStatus = CouponStatus.ACTIVATED.code
                couponListItem.couponStatusHistoryItem.add(statusHistoryItem)

                val activatedCoupon = couponConverter.updateCoupon(coupon, couponListItem)
                // The activation time comes from TimeUtils.clock, the same clock the cache check
                // uses.
                activatedCoupon.localActivatedAt = ZonedDateTime.now(TimeUtils.clock)
                couponDatabase.couponDao().update(activatedCoupon)
                activatedCoupon
            }
        return activated

    }

    private fun ignoreCouponActivated(t: Throwable?): Single<ActivateCouponResponse> {

        return if (t is ApiError) {
            // These backend codes are mapped to an empty response so activation can proceed. Any
            // other error, and any non-ApiError, is passed on unchanged.
            if (t.backendErrorCode == BackendErrorCode.CAM00016 || t.backendErrorCode == BackendErrorCode.CAM00085 || t.backendErrorCode == BackendErrorCode.CAM00086) {
                SingleJust(
                    ActivateCouponResponse()
                )
            } else SingleError<ActivateCouponResponse>(Functions.justCallable<Throwable>(Objects.requireNonNull(t, "exception is null")))
        } else SingleError<ActivateCouponResponse>(Functions.justCallable<Throwable>(Objects.requireNonNull(t, "exception is null")))
    }

    fun invalidateCouponCache() {

        // With the key gone, isCouponCacheValid falls back to the epoch default and reports stale.
        sharedPrefManager.remove(AppConfigKeys.COUPON_LAST_UPDATE_TIME)
    }

    /**
     * Saves the coupons to the database and returns them
     */
    fun saveCoupons(coupons: List<Coupon>): List<Coupon> {

        // Every existing coupon row is removed first, so the table ends up holding exactly this
        // list.
        couponDatabase.couponDao().delete()
        val rowIds = couponDatabase.couponDao().insert(coupons)
        for (i in coupons.indices) {
            // Row ids are matched to coupons by position, which assumes insert returns one id per
            // coupon in input order. The passed objects are mutated in place.
            coupons[i].id = rowIds[i]
        }
        return coupons
    }

    fun updateLocalCoupons(coupons: List<Coupon>) {

        couponDatabase.couponDao().update(coupons)
    }

    fun removeCachedData(): Completable {

        // The timestamp is cleared at call time, while the database deletes run only when the
        // Completable is subscribed.
        invalidateCouponCache()

        return CompletableFromCallable(Callable {
            // The sum is discarded. The expression just runs both deletes, the raw table first.
            couponDatabase.originalCouponDao().delete() +
                    couponDatabase.couponDao().delete()
        })
    }

    /**
     * 86400 seconds is 24 hours, though the same-date check in isCouponCacheValid usually ends a
     * cache's life sooner.
     */
    companion object {
        // Maximum age of the coupon cache in seconds
        private val COUPONS_MAX_AGE: Int = 86400
    }
}
