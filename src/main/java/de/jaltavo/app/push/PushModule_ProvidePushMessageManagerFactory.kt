/*
 * A Dagger Factory: each get pulls the Application from its provider and delegates to
 * providePushMessageManager on the PushModule instance it holds.
 */
package de.jaltavo.app.push

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.app.push.messagehandling.PushMessageManager
import javax.inject.Provider

class PushModule_ProvidePushMessageManagerFactory(
    val module: PushModule,
    val applicationProvider: Provider<Application>
) : Factory<PushMessageManager> {

    override fun get(): PushMessageManager = module.providePushMessageManager(applicationProvider.get())
}
