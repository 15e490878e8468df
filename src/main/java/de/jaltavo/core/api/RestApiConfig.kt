/*
 * Holds what the REST client is built from: application, HTTP client builder, JSON serializer,
 * environment, error callback and cache name, with CacheConfig() by default.
 */
package de.jaltavo.core.api

import android.app.Application
import de.jaltavo.core.serialization.json.JsonSerializer
import okhttp3.OkHttpClient

data class RestApiConfig(
  val application: Application,
  val okHttpClientBuilder: OkHttpClient.Builder,
  val jsonSerializer: JsonSerializer,
  val environmentConfig: EnvironmentConfig,
  val errorHandler: (Throwable) -> Unit,
  val cacheName: String,
  val cacheConfig: CacheConfig = CacheConfig()
)
