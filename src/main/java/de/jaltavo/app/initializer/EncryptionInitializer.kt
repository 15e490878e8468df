/*
 * Starts encryption. On failure it wipes stored data, sets a flag that asks for a new login, and
 * kills the process, so the next start begins from cleared storage.
 */
package de.jaltavo.app.initializer

import android.os.Process
import de.jaltavo.app.App
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.util.AppDataRecoverManager

/**
 * Initializes the encryption
 */
class EncryptionInitializer(
    private val encryption: Encryption,
    private val storage: Storage,
    private val appDataRecoverManager: AppDataRecoverManager
) : Initializer() {

    override fun onInitialize(app: App) {
        if (encryption.initialize() is Encryption.Result.Error) {
            storage.clear()
            val sharedPrefManager = appDataRecoverManager.sharedPrefManager
            // The flag is stored as the JSON text of true, produced by the manager's Gson.
            sharedPrefManager.putString("NEW_LOGIN_REQUIRED_FLAG", sharedPrefManager.gson.toJson(true), false)
            Process.killProcess(Process.myPid())
        }
    }

}
