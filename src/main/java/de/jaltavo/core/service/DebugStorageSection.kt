/*
 * Debug storage section that fetches its key-value pairs only when called.
 */
package de.jaltavo.core.service

import io.reactivex.Single

data class DebugStorageSection(
  val title: String,
  val data: () -> Single<Map<String, String>>
)
