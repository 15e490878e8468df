/*
 * Dagger Factory whose get() reads the Application and the CoreConfig runtime config from their
 * providers. It passes them to the companion provider and returns a new PaybackWorkManager on each
 * call.
 */
package de.jaltavo.app.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

class AppUtilsModule_Companion_ProvidePaybackWorkManagerFactory(
    val applicationProvider: Provider<Application>,
    val coreConfigProvider: Provider<RuntimeConfig<CoreConfig>>
) : Factory<PaybackWorkManager> {

    override fun get(): PaybackWorkManager =
        AppUtilsModule.providePaybackWorkManager(applicationProvider.get(), coreConfigProvider.get())
}
