/*
 * Registers a connectivity-change broadcast receiver on the application at app start. The receiver
 * instance is not kept, so nothing here can unregister it.
 */
package de.jaltavo.app.initializer

import android.content.IntentFilter
import android.net.ConnectivityManager
import de.jaltavo.app.App
import de.jaltavo.app.broadcastrecievers.NetworkChangedReceiver

/**
 * This [Initializer] registers the app's broadcast receivers.
 */
class ReceiversInitializer : Initializer() {

    /**
     * CONNECTIVITY_ACTION is deprecated; the suppression silences that warning.
     */
    @Suppress("DEPRECATION")
    override fun onInitialize(app: App) {
        app.registerReceiver(NetworkChangedReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
