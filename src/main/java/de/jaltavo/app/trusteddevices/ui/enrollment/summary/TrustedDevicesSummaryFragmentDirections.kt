package de.jaltavo.app.trusteddevices.ui.enrollment.summary

/**
 * Declares no navigation actions, and the private constructor stops instances from being created
 * outside the class.
 */
class TrustedDevicesSummaryFragmentDirections private constructor() {
    companion object
}
