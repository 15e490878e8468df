package de.jaltavo.app

import de.jaltavo.app.deeplinks.StarterActivity
import org.junit.Test
import java.io.File

/**
 * The program's start (README): stubs/backend, then the App and its launcher activity under Robolectric. Follows the
 * launcher to the screen it opens, prints that screen's texts and saves it as target/start.png.
 */
class Start : AppTest() {

    @Test
    fun start() {
        val activity = launch(StarterActivity::class.java)
        println("Screen: ${activity.javaClass.name}")
        texts(activity).forEach { println("  $it") }
        screenshot(activity, File("target/start.png"))
        println("Screenshot: target/start.png")
    }
}
