package de.jaltavo.app

import android.view.View
import android.widget.EditText
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.CoreLoginLegacyActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun loggedOutTheLauncherShowsTheLoginAndAGoodLoginOpensTheMainScreen() {
        val login = launch(StarterActivity::class.java)
        assertEquals(CoreLoginLegacyActivity::class.java, login.javaClass)

        login.findViewById<EditText>(R.id.login_alias).setText("1234567890")
        login.findViewById<EditText>(R.id.login_secret).setText("1234")
        login.findViewById<View>(R.id.login_btn).performClick()

        assertEquals(MainActivity::class.java, follow(login).javaClass)
    }
}
