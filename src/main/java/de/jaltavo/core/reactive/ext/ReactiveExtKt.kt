package de.jaltavo.core.reactive.ext

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Flat maps the value to the [SingleSource] returned by [mapper], passing the value on as nullable.
 */
fun <T, R> Single<T>.flatMapSingleNullable(mapper: (T?) -> SingleSource<R>): Single<R> {
    /**
     * Optional is a wrapper type that allows passing nullable types down the rx chain.
     * Simple `null` can't be passed to any rx operators.
     */
    data class Optional<T>(val value: T?)

    // Wrapping lets mapper take T? while the stream itself only carries non-null Optional values.
    return map { Optional(it) }.flatMap { mapper(it.value) }
}

/**
 * Flat maps the value to the [SingleSource] returned by [mapper]; an empty Maybe passes null.
 */
fun <T, R> Maybe<T>.flatMapSingleNullable(mapper: (T?) -> SingleSource<R>): Single<R> =
    map { listOf(it) }.toSingle(emptyList()).flatMap { mapper(it.firstOrNull()) }
