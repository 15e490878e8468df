/*
 * Holds no navigation actions; the private constructor prevents instances.
 */
package de.jaltavo.app.trusteddevices.ui.backup.phone

class TrustedDevicesEditPhoneFragmentDirections private constructor() {
    companion object {
    }
}
