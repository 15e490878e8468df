/*
 * Reads a stored boolean flag through the injected SharedPrefManager; the lookup passes false as
 * its default, and a null result also becomes false.
 */
package de.jaltavo.core.util

import de.jaltavo.core.util.sharedprefs.SharedPrefManager

class AppDataRecoverManager(val sharedPrefManager: SharedPrefManager) {

    fun isNewLoginRequired() = sharedPrefManager.get(KEY_NEWLOGIN_REQUIRED_FLAG, Boolean::class.java, false) ?: false

    companion object {
        private const val KEY_NEWLOGIN_REQUIRED_FLAG = "NEW_LOGIN_REQUIRED_FLAG"
    }
}
