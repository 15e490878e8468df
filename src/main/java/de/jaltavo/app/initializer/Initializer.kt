package de.jaltavo.app.initializer

import de.jaltavo.app.App

/**
 * One step of the app start. App.onCreate calls [onInitialize] on each initializer in a fixed order.
 */
abstract class Initializer {

    abstract fun onInitialize(app: App)
}
