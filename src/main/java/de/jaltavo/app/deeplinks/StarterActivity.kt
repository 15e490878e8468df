package de.jaltavo.app.deeplinks

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Launcher and deeplink entry: opens the screen that [DeeplinkManager] picks and closes.
 */
class StarterActivity : AppCompatActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        startActivity(deeplinkManager.createTargetIntent(this, intent))
        finish()
    }
}
