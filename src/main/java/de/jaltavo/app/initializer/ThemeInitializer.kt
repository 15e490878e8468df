/*
 * Forces the AppCompat default night mode off, so AppCompat screens use the light theme regardless
 * of the system setting.
 */
package de.jaltavo.app.initializer

import androidx.appcompat.app.AppCompatDelegate
import de.jaltavo.app.App

class ThemeInitializer : Initializer() {

    override fun onInitialize(app: App) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
