/*
 * Checks the logged-out start. The launcher, followed through its hand-offs, ends on the login
 * screen, and a login with logIn's default seeded alias and secret reaches the main screen.
 */
package de.jaltavo.app

import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun loggedOutTheLauncherShowsTheLoginAndAGoodLoginOpensTheMainScreen() {
        val login = launch(StarterActivity::class.java)
        assertEquals(LoginActivity::class.java, login.javaClass)

        assertEquals(MainActivity::class.java, logIn(login).javaClass)
    }
}
