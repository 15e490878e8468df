/*
 * Supplies the three push managers to the app graph, each under AppScope, so a component shares
 * one instance of each. The token manager takes the topic manager as an argument, so the graph
 * resolves provideFirebaseTopicManager first.
 */
package de.jaltavo.app.push

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.app.di.scopes.AppScope
import de.jaltavo.app.push.messagehandling.PushMessageManager
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.user.UserManager

/**
 * Push bindings: the message manager with its handlers, the token manager and the topic manager.
 */
@Module
open class PushModule {

    @Provides
    @AppScope
    open fun providePushMessageManager(application: Application): PushMessageManager =
        PushMessageManager(application)

    @Provides
    @AppScope
    open fun providePushTokenManager(
        @UserStorageManager storageManager: StorageManager,
        userManager: UserManager,
        restApiClient: RestApiClient,
        firebaseTopicManager: FirebaseTopicManager,
        environment: Environment
    ): PushTokenManager = PushTokenManager(storageManager, userManager, restApiClient, firebaseTopicManager, environment)

    /**
     * Because it sits in the companion, it is called without a PushModule instance, unlike the
     * open methods above.
     */
    companion object {
        @Provides
        @AppScope
        fun provideFirebaseTopicManager(environment: Environment): FirebaseTopicManager =
            FirebaseTopicManager(environment)
    }
}
