/*
 * Deletes the Firebase installation when run as an RxJava Action step.
 */
package de.jaltavo.app.util

import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.functions.Action

object FirebaseInstallationsRefreshAction : Action {
    override fun run() {
        FirebaseInstallations.getInstance()
                .delete()
    }
}
