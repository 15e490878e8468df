/*
 * Dagger Factory for AppShortcutManager. Each get() pulls one value from each of the four
 * providers and hands them to the companion provider, which builds a new AppShortcutManager.
 */
package de.jaltavo.app.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

class AppUtilsModule_Companion_ProvideAppShortcutManagerFactory(
    val applicationProvider: Provider<Application>,
    val userManagerProvider: Provider<UserManager>,
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val environmentProvider: Provider<Environment>
) : Factory<AppShortcutManager> {

    /**
     * The providers are read in the order of provideAppShortcutManager's parameters.
     */
    override fun get(): AppShortcutManager = AppUtilsModule.provideAppShortcutManager(
        applicationProvider.get(), userManagerProvider.get(), trackerDelegateProvider.get(), environmentProvider.get()
    )
}
