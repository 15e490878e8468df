/*
 * Builds the navigation action to phone entry, which carries no arguments; the class itself cannot
 * be instantiated.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation

import androidx.navigation.ActionOnlyNavDirections
import mx.payback.client.android.R

class TrustedDevicesExplanationFragmentDirections private constructor() {
    companion object {
        fun navigateToPhone() =
            ActionOnlyNavDirections(R.id.navigate_to_phone)
    }
}
