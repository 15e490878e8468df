package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.security.DexProtectorHandler
import mx.payback.client.android.R

/**
 * This [Initializer] hands the app to the DexProtector callbacks, with all checks enabled.
 */
class DexProtectorInitializer : Initializer() {

    override fun onInitialize(app: App) {
        DexProtectorHandler.init(app, app.getString(R.string.dexprotector_error_url), DexProtectorHandler.Config())
    }
}
