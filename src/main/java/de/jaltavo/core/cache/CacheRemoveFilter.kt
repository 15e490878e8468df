/*
 * Reduces the stored entries to their keys and keeps the keys in which the regex matches anywhere,
 * so a full-key match is not required.
 */
package de.jaltavo.core.cache

import de.jaltavo.core.storage.data.StorageData
import io.reactivex.functions.Function
import kotlin.text.Regex

internal class CacheRemoveFilter(private val regex: Regex) : Function<List<StorageData>, List<String>> {
    override fun apply(t: List<StorageData>): List<String> = t
            .map { it.key }
            .filter { regex.containsMatchIn(it) }
}
