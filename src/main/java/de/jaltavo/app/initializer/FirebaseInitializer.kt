/*
 * Builds FirebaseOptions from the Environment's firebase settings and registers the default
 * FirebaseApp with them, so Firebase services used later use that configuration.
 */
package de.jaltavo.app.initializer

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.jaltavo.app.App
import de.jaltavo.core.config.environment.interfaces.Environment

/**
 * Initializes Firebase with the data from the [Environment].
 */
open class FirebaseInitializer(
    val environment: Environment
) : Initializer() {

    override fun onInitialize(app: App) {
        FirebaseOptions.Builder().run {
            setApplicationId(environment.firebase.applicationId)
            setProjectId(environment.firebase.projectId)
            setApiKey(environment.firebase.apiKey)
            setDatabaseUrl(environment.firebase.databaseUrl)
            setGcmSenderId(environment.firebase.gcmSenderId)
            setStorageBucket(environment.firebase.storageBucket)
            // Run this once per process, because initializing the default app a second time
            // throws.
            FirebaseApp.initializeApp(app, build())
        }
    }
}
