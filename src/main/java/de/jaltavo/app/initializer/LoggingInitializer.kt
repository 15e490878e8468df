package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.logging.CrashlyticsTree
import timber.log.Timber

/**
 * This [Initializer] sets up the logging system
 */
class LoggingInitializer : Initializer() {

    override fun onInitialize(app: App) {
            val tree = CrashlyticsTree()
            // From here on, every Timber log call also goes to the CrashlyticsTree.
            Timber.plant(tree)
    }

}
