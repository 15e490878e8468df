/*
 * A Dagger Factory for PushTokenManager. Each get resolves all five providers and hands their
 * values to providePushTokenManager on the module it holds. Because that method is open, a
 * subclass of PushModule passed in decides what gets built.
 */
package de.jaltavo.app.push

import dagger.internal.Factory
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

/**
 * Arguments follow providePushTokenManager's parameter order.
 */
class PushModule_ProvidePushTokenManagerFactory(
    val module: PushModule,
    val storageManagerProvider: Provider<StorageManager>,
    val userManagerProvider: Provider<UserManager>,
    val restApiClientProvider: Provider<RestApiClient>,
    val firebaseTopicManagerProvider: Provider<FirebaseTopicManager>,
    val environmentProvider: Provider<Environment>
) : Factory<PushTokenManager> {

    /**
     * Each call reads every provider again, so whether two calls share a dependency depends on how
     * that dependency's provider is scoped.
     */
    override fun get(): PushTokenManager = module.providePushTokenManager(
        storageManagerProvider.get(), userManagerProvider.get(), restApiClientProvider.get(),
        firebaseTopicManagerProvider.get(), environmentProvider.get()
    )
}
