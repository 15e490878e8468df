/*
 * Logs the seeded member in, then checks the app's dynamic shortcuts' labels and deeplinks, in
 * order, and that the second one's intent ends on the main screen.
 */
package de.jaltavo.app.shortcuts

import android.content.pm.ShortcutManager
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ShortcutsTest : ShellTest() {

    @Test
    fun theShortcutsComeFromTheStringsAndOpenTheirDeeplinks() {
        logIn(launch(StarterActivity::class.java))
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java).dynamicShortcuts
        assertEquals(
            listOf("Coupons loyaltyapp://ecoupons", "Home loyaltyapp://feed", "Points loyaltyapp://accountbalance/payback", "Online shopping loyaltyapp://shopping"),
            shortcuts.map { "${it.shortLabel} ${it.intent!!.data}" })
        // shortcuts[1] is the feed link; launch follows the starter's hand-offs, so this compares
        // the activity that stays.
        assertEquals(MainActivity::class.java, launch(StarterActivity::class.java, shortcuts[1].intent).javaClass)
    }
}
