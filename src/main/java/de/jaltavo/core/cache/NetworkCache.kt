/*
 * Fetches data by trying a list of sources in turn, network or cache, and falls back to the next
 * one on error. fetch chains one onErrorResumeNext per strategy onto a seed error, so the first
 * strategy that succeeds ends the chain and later ones are never subscribed. Network results are
 * stored through cacheManager before being emitted, and all failures are gathered into one
 * FetchUnsuccessful.
 */
package de.jaltavo.core.cache

import io.reactivex.Single

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

@Suppress("MemberVisibilityCanBePrivate")
class NetworkCache(
    val cacheManager: CacheManager,
    val errorHandler: (Throwable) -> Unit
) {

    // Strategies are tried in order; each one only runs if all previous ones failed.
    fun <T : Any> fetch(
        stream: Single<T>,
        cacheKey: CacheKey,
        strategies: List<Strategy>,
        type: Type
    ): Single<T> = Single.defer<T> {
        // The seed error triggers the first strategy and is never added to errors.
        var single = Single.error<T>(StrategyFailed("No cache strategy provided"))
        // Created inside defer, so each subscription collects its own failures.
        val errors = mutableListOf<Throwable>()
        strategies.forEach { strategy ->
            when (strategy) {
                is Strategy.Network -> single = single.onErrorResumeNext {
                    var call = stream
                    strategy.timeoutInMillis?.let { timeout ->
                        call = call.timeout(timeout, TimeUnit.MILLISECONDS)
                    }
                    // Data is emitted only after the store completes; a store error fails this
                    // strategy.
                    call.flatMap { data ->
                        cacheManager.store(cacheKey, data, type)
                            .andThen(Single.just(data))
                    }
                }.onErrorResumeNext {
                    errors.add(it)
                    Single.error(it)
                }
                is Strategy.Cache -> single = single.onErrorResumeNext {
                    cacheManager.get<T>(cacheKey, type)
                        .onErrorResumeNext {
                            errorHandler(it)
                            // An unreadable entry is reported and removed; if removal fails, that
                            // error is the one recorded.
                            cacheManager.remove(cacheKey)
                                .andThen(Single.error(StrategyFailed("Cache get failed")))
                        }
                        .map {
                            when (it) {
                                is CacheManager.Result.Valid -> it.data
                                is CacheManager.Result.Expired ->
                                    if (strategy.acceptsExpired) {
                                        it.data
                                    } else {
                                        throw StrategyFailed("Cached data expired")
                                    }
                                is CacheManager.Result.NotFound -> throw StrategyFailed("Cached data not found")
                            }
                        }.onErrorResumeNext {
                            errors.add(it)
                            Single.error(it)
                        }
                }
            }
        }
        // Example: with Cache(false) then Network, an expired entry and a timeout give errors
        // holding the expiry message and the timeout error.
        single.onErrorResumeNext { Single.error(FetchUnsuccessful(errors)) }
    }

    sealed class Strategy {
        data class Network(val timeoutInMillis: Long? = null) : Strategy()
        data class Cache(val acceptsExpired: Boolean = false) : Strategy()
    }

    class StrategyFailed(message: String) : Exception(message)

    class FetchUnsuccessful(
        val errors: List<Throwable>
    ) : Exception("Fetch from cache not possible because of:\n  - ${errors.joinToString("\n  - ") { it.message.toString() }}")
}
