package de.jaltavo.core

import android.app.Application
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.util.MigrationUtil
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * The core part as a service: on load it moves data of older app versions out of the shared preferences, and on
 * logout it clears the member's storage and the backend answers that the client keeps (their cache keys name no member).
 */
class CoreService(
    application: Application,
    private val restApiClient: RestApiClient,
    sharedPrefManager: SharedPrefManager,
    appStorageManager: StorageManager,
    private val userStorageManager: StorageManager,
    private val migrationUtil: MigrationUtil
) : PaybackService() {

    override val lifecycle = ServiceLifecycle(
        onLoad = {
            migrationUtil.migrateEntitlements()
                .andThen(migrationUtil.migrateExternalReferencesId())
                .andThen(migrationUtil.migratePushTokenData())
        },
        onUserLogout = { userStorageManager.clear().andThen(restApiClient.cacheManager.storageManager.clear()) }
    )
}
