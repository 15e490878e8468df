/*
 * Supplies Dagger with a MigrationUtil assembled from six dependencies: shared preferences, the
 * REST client and its configuration, a JSON serializer, the user manager and storage.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiConfig
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideMigrationUtilFactory(private val sharedPrefManagerProvider : Provider<SharedPrefManager> , private val restApiClientProvider : Provider<RestApiClient> , private val restApiConfigProvider : Provider<RestApiConfig> , private val jsonSerializerProvider : Provider<JsonSerializer> , private val userManagerProvider : Provider<UserManager> , private val storageManagerProvider : Provider<StorageManager> ) : Factory<MigrationUtil> {

    override fun get(): MigrationUtil {
        // Each provider is resolved once into a local, in field declaration order, so any side
        // effects of resolution happen in that order.
        val sharedPrefManager = sharedPrefManagerProvider.get()
        val restApiClient = restApiClientProvider.get()
        val restApiConfig = restApiConfigProvider.get()
        val jsonSerializer = jsonSerializerProvider.get()
        val userManager = userManagerProvider.get()
        val storageManager = storageManagerProvider.get()
        // The constructor takes the config before the client, unlike the field order; keep this
        // mapping when adding or moving parameters.
        return MigrationUtil(sharedPrefManager, restApiConfig, restApiClient, jsonSerializer, userManager, storageManager)
    }
}
