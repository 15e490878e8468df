/*
 * Returns the list unchanged, so flattenAsObservable emits each key on its own.
 */
package de.jaltavo.core.cache

import io.reactivex.functions.Function

internal object CacheRemoveIdentity : Function<List<String>, List<String>> {
    override fun apply(t: List<String>): List<String> = t
}
