/*
 * Tells whether the app holds a runtime permission, mapping each enum entry to its manifest name.
 */
package de.jaltavo.core.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class CheckPermissionInteractor(private val application: Application) {

    /**
     * True only when the check returns PERMISSION_GRANTED; a denied permission gives false.
     */
    fun hasPermission(permission: Permission): Boolean =
            ContextCompat.checkSelfPermission(application, permission.manifestPermission) == PackageManager.PERMISSION_GRANTED

    enum class Permission(val manifestPermission: String) {
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
