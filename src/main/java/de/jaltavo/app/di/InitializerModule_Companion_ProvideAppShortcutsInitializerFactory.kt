/*
 * Dagger factory that constructs a new AppShortcutsInitializer on each get() from the
 * AppShortcutManager its provider returns, without calling the companion provider method.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.AppShortcutsInitializer
import de.jaltavo.app.shortcuts.AppShortcutManager

import javax.inject.Provider

internal class InitializerModule_Companion_ProvideAppShortcutsInitializerFactory(
        private val appShortcutManagerProvider: Provider<AppShortcutManager>
) : Factory<AppShortcutsInitializer> {
    override fun get(): AppShortcutsInitializer {
        return AppShortcutsInitializer(appShortcutManagerProvider.get())
    }
}
