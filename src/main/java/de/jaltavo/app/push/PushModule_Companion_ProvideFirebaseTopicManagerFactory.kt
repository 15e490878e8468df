/*
 * A Dagger Factory: each get reads an Environment from its provider and passes it to
 * PushModule.provideFirebaseTopicManager, so no module instance is involved.
 */
package de.jaltavo.app.push

import dagger.internal.Factory
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.core.config.environment.interfaces.Environment
import javax.inject.Provider

class PushModule_Companion_ProvideFirebaseTopicManagerFactory(
    val environmentProvider: Provider<Environment>
) : Factory<FirebaseTopicManager> {

    override fun get(): FirebaseTopicManager = PushModule.provideFirebaseTopicManager(environmentProvider.get())
}
