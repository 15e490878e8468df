/*
 * Resolves the user's stored sub-program id to a LoyaltyProgram of the current country. It also
 * keeps a BehaviorSubject seeded with that result for streaming. loadLoyaltyProgram reads storage
 * on every call. The subject is built once, on the first streamLoyaltyProgram call.
 */
package de.jaltavo.core.loyaltyprogram.repository

import android.app.Application
import androidx.core.os.ConfigurationCompat
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class LoyaltyProgramRepository(
    @param:UserStorageManager private val userStorageManager: StorageManager,
    private val environment: Environment,
    private val application: Application
) {
    // Seeded with the stored program, loaded synchronously on first access
    private val subject by lazy {
        // blockingGet makes that first caller wait until the io-thread read completes, and a
        // storage error is rethrown to it.
        loadLoyaltyProgram()
            .subscribeOn(Schedulers.io())
            .blockingGet()
            .let { BehaviorSubject.createDefault(it) }
    }

    fun loadLoyaltyProgram(): Single<LoyaltyProgram> = userStorageManager
        .get<Int>(subProgramKey)
        .map {
            // Example: a stored id 3 for a country whose programs have ids 1 and 2 falls back to
            // the locale match. With no stored value, the country's first program is used. A
            // failed first call errors the Single.
            LoyaltyProgram.values()
                .filter { it.countryCode == environment.countryCode }
                .let { programs ->
                    it.value
                        ?.let { subProgramId ->
                            programs.firstOrNull { it.subProgramId == subProgramId }
                                ?: programs.first { it.defaultLocale == ConfigurationCompat.getLocales(application.resources.configuration).get(0) }
                        }
                        ?: programs.first { it.countryCode == environment.countryCode }
                }
        }

    /**
     * Emits the current program to each subscriber first.
     */
    fun streamLoyaltyProgram(): Observable<LoyaltyProgram> = subject

    companion object {
        /**
         * Storage key for the sub-program id, read as an Int and shared by all repository
         * instances.
         */
        private val subProgramKey = StorageKey("subProgramKey", false)
    }
}
