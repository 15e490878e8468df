/*
 * Declares no navigation actions; the companion object is empty.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

class TrustedDevicesPushFragmentDirections private constructor() {
    companion object {
    }
}
