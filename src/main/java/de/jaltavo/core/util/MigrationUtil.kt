/*
 * Moves legacy data out of shared preferences and the user entity into the REST client's cache and
 * the user-scoped storage, with each migration returned as a lazy Completable. Nothing runs until
 * subscription, because each public method wraps its work in Maybe.create or Completable.defer,
 * and the nested helper classes do the reading, storing and clearing. In the external reference
 * and push token paths, the old values are cleared only after their stores complete. The
 * entitlement entry, by contrast, is removed from shared prefs as soon as it deserializes, before
 * anything is cached.
 */
package de.jaltavo.core.util

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiConfig
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.EntitlementsShortnameConstants
import de.jaltavo.core.api.data.ExternalMemberReference
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetExternalMemberReferencesResponse
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.functions.Action
import java.util.concurrent.Callable

/**
 * Migrates data from Shared Prefs storage (and the user entity) to the rest api client cache and the user storage
 */
class MigrationUtil(
    @JvmField val sharedPrefManager: SharedPrefManager,
    @JvmField val restApiConfig: RestApiConfig,
    @JvmField val restApiClient: RestApiClient,
    @JvmField val jsonSerializer: JsonSerializer,
    @JvmField val userManager: UserManager,
    @UserStorageManager @JvmField val storageManager: StorageManager
) {

    /**
     * Migrates entitlements info from shared prefs to the rest api client cache
     * Also caches the pay consent on its own
     */
    fun migrateEntitlements(): Completable {
        // The simple class name of the response type serves as the shared prefs key, so renaming
        // GetEntitlementConsents.Response changes which entry is read and removed.
        val sharedPrefKey = GetEntitlementConsents.Response::class.java.simpleName
        // The Maybe completes empty when there is no entry or no readable value, and the whole
        // Completable then completes without touching the cache.
        return Maybe.create(CachedEntitlementsSubscribe(this, sharedPrefKey))
            .doOnSuccess {
                // Removal runs once the JSON deserializes, before either cache store below, so a
                // rerun after a failed store finds nothing and completes empty.
                sharedPrefManager.remove(sharedPrefKey)
            }.flatMapCompletable { migratedEntitlements ->
                val cacheManager = restApiClient.cacheManager
                // An empty group list gives the key under which the full migrated response is
                // stored.
                val cacheKey = GetEntitlementConsents.cacheKey(emptyList(), restApiConfig.cacheConfig)
                // The guard throws only when the response type is a supertype of List; list
                // payloads are meant for putList.
                if (GetEntitlementConsents.Response::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To cache a List, please use `putList` instead")
                }
                // The full response is stored first. The pay consent store is deferred, so its
                // callable runs only after this store completes.
                cacheManager.store(cacheKey, migratedEntitlements, GetEntitlementConsents.Response::class.java)
                    .andThen(Completable.defer(PayConsentCacheCallable(this, migratedEntitlements)))
            }
    }

    /**
     * Migrates ext ref ids (PAY and PAYBACK) from the user entity to the rest api client cache
     * Afterwards removes them from the user entity and from shared prefs
     */
    fun migrateExternalReferencesId(): Completable =
        Completable.defer(ExternalReferencesIdCallable(this))
            .andThen(Completable.defer(ExternalReferencesClearCallable(this)))

    /**
     * Migrates the push token and device uuid from shared prefs to the user storage and removes them from shared prefs
     */
    fun migratePushTokenData(): Completable = Completable.defer(PushTokenMigrationCallable(this))

    /**
     * Emits the entitlements stored as json in shared prefs, if there are any
     */
    private class CachedEntitlementsSubscribe(
        private val util: MigrationUtil,
        private val key: String
    ): MaybeOnSubscribe<GetEntitlementConsents.Response> {
        // Emits at most one value: onSuccess with the deserialized response, otherwise onComplete.
        // Exceptions thrown while reading or parsing reach subscribers as onError through
        // Maybe.create.
        override fun subscribe(emitter: MaybeEmitter<GetEntitlementConsents.Response>) {
            if (util.sharedPrefManager.contains(key)) {
                // A null string skips deserialization and leads to onComplete below, just like a
                // missing key.
                val result = util.sharedPrefManager.getString(key, false)?.let {
                    if (GetEntitlementConsents.Response::class.java.isAssignableFrom(List::class.java)) {
                        throw IllegalArgumentException("To deserialize a List, please use `deserializeList` instead")
                    }
                    util.jsonSerializer.fromJson<GetEntitlementConsents.Response>(it)
                }
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Caches the pay consent under the PAY group, if the entitlements contain one
     */
    private class PayConsentCacheCallable(
        private val util: MigrationUtil,
        private val response: GetEntitlementConsents.Response
    ) : Callable<Completable> {
        override fun call(): Completable {
            // Only the first item whose short name equals the PAY constant is taken, and its group
            // is rewritten to the PAY group value. Any later matches are ignored.
            val payConsent = response.entitlementConsentListItem.firstOrNull {
                it.entitlementShortName == EntitlementsShortnameConstants.PAY.value
            }?.copy(
                entitlementGroup = EntitlementConsentGroup.PAY.value
            )

            // If no PAY consent exists, nothing beyond the full response is cached.
            return if (payConsent != null) {
                val cacheManager = util.restApiClient.cacheManager
                // Keyed by a list holding only the PAY group, in contrast to the empty list used
                // for the full response.
                val cacheKey = GetEntitlementConsents.cacheKey(
                    listOf(EntitlementConsentGroup.PAY),
                    util.restApiConfig.cacheConfig
                )
                // All other response fields are kept, but the list shrinks to one element. For
                // example, three consents with one PAY match become a response holding just that
                // regrouped consent.
                val payResponse = response.copy(entitlementConsentListItem = listOf(payConsent))
                if (GetEntitlementConsents.Response::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To cache a List, please use `putList` instead")
                }
                cacheManager.store(cacheKey, payResponse, GetEntitlementConsents.Response::class.java)
            } else Completable.complete()
        }
    }

    /**
     * Caches the ext ref ids of the user entity, if there are any
     */
    private class ExternalReferencesIdCallable(private val util: MigrationUtil): Callable<Completable> {
        override fun call(): Completable {
            // Collects at most two references, pay first and payback second, each added only when
            // its id is non-null.
            val references = ArrayList<ExternalMemberReference>()

            util.userManager.getOrCreateUser().payExternalReferenceId?.let {
                references.add(ExternalMemberReference(it, 3))
            }
            util.userManager.getOrCreateUser().paybackExternalReferenceId?.let {
                references.add(ExternalMemberReference(it, 2))
            }

            // When neither id is present nothing is cached and this completes at once, but the
            // clear step in migrateExternalReferencesId still runs afterwards.
            return if (references.isNotEmpty()) {
                val cacheManager = util.restApiClient.cacheManager
                val cacheKey = GetExternalMemberReferences.cacheKey(util.restApiConfig.cacheConfig)
                val response = GetExternalMemberReferences.Response(references)
                if (GetExternalMemberReferences.Response::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To cache a List, please use `putList` instead")
                }
                cacheManager.store(cacheKey, response, GetExternalMemberReferences.Response::class.java)
            } else Completable.complete()
        }
    }

    /**
     * Removes the ext ref ids from the user entity and from shared prefs
     */
    private class ExternalReferencesClearCallable(private val util: MigrationUtil): Callable<Completable> {
        override fun call(): Completable {
            // This runs only after the cache store above completes, because
            // migrateExternalReferencesId defers it behind that store with andThen.
            util.userManager.getOrCreateUser().payExternalReferenceId = null
            util.userManager.getOrCreateUser().paybackExternalReferenceId = null
            // Removal goes through preferences directly, keyed by the response class's simple
            // name, unlike the entitlement path, which uses sharedPrefManager.remove.
            util.sharedPrefManager.preferences.remove(GetExternalMemberReferencesResponse::class.java.simpleName )
            return Completable.complete()
        }
    }

    /**
     * Reads the push token and device id as strings from shared prefs, writes each one that is
     * present to user storage under its own key, and then clears both legacy entries.
     */
    private class PushTokenMigrationCallable (val util : MigrationUtil) : Callable<Completable> {
        override fun call(): Completable {
            // The value is read eagerly when call() runs, while put only returns a Completable. A
            // missing value becomes Completable.complete(), so the chain below always has two
            // steps.
            val tokenResult = (util.sharedPrefManager.getObject<String>("de.jaltavo.app.push.paceconnection.PushTokenManager.KEY_PUSH_TOKEN", String::class.java, false) as String?)?.let {
                val key = StorageKey("PAYBACK_PUSH_TOKEN", false)
                if (String::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To storage a List, please use `putList` instead")
                }
                util.storageManager.put(key, it, String::class.java)
            } ?: Completable.complete()

            val deviceIdResult = (util.sharedPrefManager.getObject<String>("de.jaltavo.app.push.paceconnection.PushTokenManager.KEY_PUSH_DEVICE_UUID", String::class.java, false) as String?)?.let {
                val key = StorageKey("PAYBACK_DEVICE_ID", false)
                if (String::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To storage a List, please use `putList` instead")
                }
                util.storageManager.put(key, it, String::class.java)
            } ?: Completable.complete()

            // The order is token store, then device id store, then removal of both old keys.
            // Removal runs only if both stores complete, so an error leaves the shared prefs
            // entries in place.
            return tokenResult.andThen(deviceIdResult)
                .andThen(Completable.fromAction(PushTokenClearAction(this)))
        }
    }

    /**
     * Holds the enclosing callable only to reach its MigrationUtil, and removes both legacy keys
     * whether or not either value was present.
     */
    private class PushTokenClearAction(val outer : PushTokenMigrationCallable) : Action {
        override fun run() {
            outer.util.sharedPrefManager.preferences.remove("de.jaltavo.app.push.paceconnection.PushTokenManager.KEY_PUSH_TOKEN")
            outer.util.sharedPrefManager.preferences.remove("de.jaltavo.app.push.paceconnection.PushTokenManager.KEY_PUSH_DEVICE_UUID")
        }
    }
}
