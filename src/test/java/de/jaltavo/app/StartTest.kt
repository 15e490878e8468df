package de.jaltavo.app

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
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

        val binding = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(
            login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.thirdInput.setText("1234567890")
        binding.secondInput.setText("secret12")
        idle()
        binding.progressButton.button.performClick()
        idle()

        assertEquals(MainActivity::class.java, follow(login).javaClass)
    }
}
