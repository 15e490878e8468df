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
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java).dynamicShortcuts.sortedByDescending { it.rank }
        assertEquals(
            listOf("Home loyaltyapp://feed", "Coupons loyaltyapp://ecoupons", "Online shopping loyaltyapp://shopping", "Points loyaltyapp://accountbalance/payback"),
            shortcuts.map { "${it.shortLabel} ${it.intent!!.data}" })
        assertEquals(MainActivity::class.java, launch(StarterActivity::class.java, shortcuts[0].intent).javaClass)
    }
}
