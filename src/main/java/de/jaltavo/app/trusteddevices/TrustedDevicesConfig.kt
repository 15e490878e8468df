/*
 * Wraps the navigator that trusted-devices screens use to build outgoing intents.
 */
package de.jaltavo.app.trusteddevices

data class TrustedDevicesConfig(
    val navigator: Navigator,
)
