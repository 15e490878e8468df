package de.jaltavo.app.initializer

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import de.jaltavo.app.App

/**
 * This [Initializer] sets up EmojiCompat with the bundled emoji font.
 */
class EmojiInitializer : Initializer() {

    override fun onInitialize(app: App) {
        EmojiCompat.init(BundledEmojiCompatConfig(app))
    }
}
