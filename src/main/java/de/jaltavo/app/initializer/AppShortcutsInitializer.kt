/*
 * Publishes dynamic launcher shortcuts on API 25 and above, reading each shortcut's fields from
 * resources found by a 1-based index. AppShortcutManager builds each resource name from a field
 * number and the index. The loop collects definitions until a title is missing or blank. Each
 * definition then becomes a ShortcutInfo whose id, intent extra and rank come from its position.
 * The resulting list replaces the app's dynamic shortcuts.
 */
package de.jaltavo.app.initializer

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.annotation.StringRes
import de.jaltavo.app.App
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.shortcuts.AppShortcutManager.PbAppShortcutDefinition
import de.jaltavo.app.util.ResourceUtils
import de.jaltavo.core.common.internal.util.StringUtils

/**
 * Initializes the app shortcuts/force touch actions
 */
class AppShortcutsInitializer(
    private val appShortcutManager: AppShortcutManager
) : Initializer() {

    override fun onInitialize(app: App) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = app.getSystemService(ShortcutManager::class.java)!!
            val pbShortcuts = ArrayList<ShortcutInfo>(2)
            val delegates = ArrayList<PbAppShortcutDefinition>()
            // Collection stops at the first gap: if titles exist for indices 1 and 2 but not 3,
            // two definitions are collected.
            var index = 1
            while (true) {
                @StringRes val title = ResourceUtils.getResourceId(appShortcutManager.createShortcutId(0, index), appShortcutManager.context)
                if (title != 0 && (!StringUtils.isNullOrBlank(appShortcutManager.context.getString(title)))) {
                    delegates.add(
                        PbAppShortcutDefinition(
                            appShortcutManager.context,
                            ResourceUtils.getResourceId(appShortcutManager.createShortcutId(0, index), appShortcutManager.context),
                            ResourceUtils.getResourceId(appShortcutManager.createShortcutId(1, index), appShortcutManager.context),
                            0,
                            ResourceUtils.getResourceId(appShortcutManager.createShortcutId(3, index), appShortcutManager.context),
                            ResourceUtils.getResourceId(appShortcutManager.createShortcutId(4, index), appShortcutManager.context)
                        )
                    )
                    index++
                } else {
                    break
                }
            }

            val shortcuts = delegates.toTypedArray()

            for ((i, d) in shortcuts.withIndex()) {
                // The list position selects the forceTouchButtons entry, which supplies both the
                // shortcut id text and the extra, so that array needs at least as many entries as
                // there are definitions.
                val showCardButtonString = AppShortcutManager.forceTouchButtons[i]
                val intent = Intent(Intent.ACTION_VIEW, d.deepLink).apply {
                    putExtra("KEY_PB_APP_SHORTCUT_EXTRA", showCardButtonString)
                }
                // Rank runs opposite to position: with three shortcuts the first gets rank 3 and
                // the last gets rank 1.
                pbShortcuts.add(
                    ShortcutInfo.Builder(app, app.getString(showCardButtonString))
                        .setShortLabel(d.label)
                        .setLongLabel(d.shortLabel!!)
                        .setIcon(d.icon)
                        .setIntent(intent)
                        .setRank(shortcuts.size - i)
                        .build()
                )
            }

            // Assigning replaces the whole set of dynamic shortcuts, so an empty list clears them.
            shortcutManager.dynamicShortcuts = pbShortcuts
        }
    }
}
